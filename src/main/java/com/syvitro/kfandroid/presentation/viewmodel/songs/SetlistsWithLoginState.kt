/*
 * Pairs setlists with the session's login flag, which is null without a session.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs

import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.data.model.setlist.Setlist

internal fun setlistsWithLoginState(setlists: List<Setlist>, session: KFSession?) =
    setlists to session?.hasUserLogin
