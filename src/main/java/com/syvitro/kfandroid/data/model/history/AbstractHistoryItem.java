/*
 * Base for parcelable history items; each subclass reports its kind as an int through getType.
 */
package com.syvitro.kfandroid.data.model.history;

import android.os.Parcelable;

public abstract class AbstractHistoryItem implements Parcelable {
    public abstract int getType();
}
