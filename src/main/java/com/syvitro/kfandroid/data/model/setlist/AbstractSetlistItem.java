/*
 * Base for parcelable setlist entries; each subclass supplies its id, its title and an integer
 * type code.
 */
package com.syvitro.kfandroid.data.model.setlist;

import android.os.Parcelable;

public abstract class AbstractSetlistItem implements Parcelable {
    public abstract int getId();
    public abstract String getTitle();
    public abstract int getType();
}
