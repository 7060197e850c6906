/*
 * Abstract parcelable base for setlist entries; the int argument is ignored.
 */
package com.syvitro.kfandroid.data.model.setlist;

import android.os.Parcelable;

public abstract class SetlistItem implements Parcelable {
    public SetlistItem(int marker) {
        this();
    }

    private SetlistItem() {}
}
