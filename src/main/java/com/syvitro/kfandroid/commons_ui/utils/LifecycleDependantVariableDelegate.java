/*
 * Property delegate for fragments that holds one value tied to the view lifecycle. The constructor
 * registers a FragmentViewLifecycleWatcher on the fragment's own lifecycle, and reads fail while
 * no value is held.
 */
package com.syvitro.kfandroid.commons_ui.utils;

import androidx.fragment.app.Fragment;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class LifecycleDependantVariableDelegate implements ReadWriteProperty<Fragment, Object> {
    // Value kept for the fragment's current view lifecycle.
    public Object value;

    public LifecycleDependantVariableDelegate(Fragment fragment) {
        fragment.getLifecycle().addObserver(new FragmentViewLifecycleWatcher(this, fragment));
    }

    @Override
    public Object getValue(Fragment thisRef, KProperty<?> property) {
        Object current = this.value;
        if (current == null) {
            throw new IllegalStateException("Value of " + property.getName() + " is read outside of the fragment's view lifecycle");
        }
        return current;
    }

    @Override
    public void setValue(Fragment thisRef, KProperty<?> property, Object value) {
        this.value = value;
    }
}
