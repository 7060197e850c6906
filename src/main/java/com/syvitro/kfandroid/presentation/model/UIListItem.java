package com.syvitro.kfandroid.presentation.model;

import android.os.Parcelable;

/**
 * Implemented by any class that represents an entity displayed in a scrollable list.
 */
public interface UIListItem extends Parcelable {
    /**
     * The id must be stable, since list diffing uses it.
     */
    String getId();

    @Override
    String toString();
}
