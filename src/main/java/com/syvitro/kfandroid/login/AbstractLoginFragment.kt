/*
 * Shared base for the login screens: it injects the session service and preferences through Koin
 * and holds a coroutine helper that each subclass must assign before using it.
 */
package com.syvitro.kfandroid.login

import androidx.annotation.LayoutRes
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.core.utils.CoroutineHelper
import com.syvitro.kfandroid.views.AbstractBaseFragment
import org.koin.android.ext.android.inject
import com.syvitro.kfandroid.core.session.SessionService

abstract class AbstractLoginFragment(@LayoutRes layoutId: Int) : AbstractBaseFragment(layoutId) {

    protected val service by inject<SessionService>()
    protected val preferences by inject<PreferencesManager>()

    protected lateinit var coroutineHelper: CoroutineHelper
}
