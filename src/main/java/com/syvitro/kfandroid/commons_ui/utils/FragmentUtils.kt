package com.syvitro.kfandroid.commons_ui.utils

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

/**
 * A fragment property whose value lives as long as the fragment's current view: it is cleared
 * when the view is destroyed, and reading it while unset throws IllegalStateException.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.lifecycleDependantVariable(): ReadWriteProperty<Fragment, T> =
    LifecycleDependantVariableDelegate(this) as ReadWriteProperty<Fragment, T>
