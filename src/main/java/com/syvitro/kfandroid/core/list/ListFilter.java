/*
 * Abstract parcelable base whose int constructor ignores its argument and delegates to the private
 * one.
 */
package com.syvitro.kfandroid.core.list;

import android.os.Parcelable;

public abstract class ListFilter implements Parcelable {
    public ListFilter(int i) {
        this();
    }

    private ListFilter() {
    }
}
