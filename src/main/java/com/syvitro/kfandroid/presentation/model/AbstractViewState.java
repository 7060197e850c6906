package com.syvitro.kfandroid.presentation.model;

import android.os.Parcelable;

/**
 * Base class for parcelable UI states.
 */
public abstract class AbstractViewState implements Parcelable {

    public AbstractViewState(ContentState contentState) {
        // Null check only; the state argument is not stored.
        contentState.getClass();
    }
}
