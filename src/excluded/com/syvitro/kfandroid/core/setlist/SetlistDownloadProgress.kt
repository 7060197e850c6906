package com.syvitro.kfandroid.core.setlist

import setlists.SetlistEntry

/** Reports 100 while the setlist's download is active and nothing is pending; otherwise the given progress. */
internal fun downloadProgressOrComplete(progress: Float?, setlist: SetlistEntry?): Float? =
    if (setlist?.download?.active == true && setlist.pending == 0) 100f else progress
