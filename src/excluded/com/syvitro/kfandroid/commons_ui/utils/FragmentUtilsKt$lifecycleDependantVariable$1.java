package com.syvitro.kfandroid.commons_ui.utils;

import androidx.lifecycle.a0_2;

import delegates.PropertyDelegate;

/**
 * Holds one value whose lifetime follows the fragment's view, not the fragment itself.
 */
public final class FragmentUtilsKt$lifecycleDependantVariable$1 implements a0_2, PropertyDelegate {
    // Value kept for the fragment's current view lifecycle.
    public Object value;
}
