package com.syvitro.kfandroid.presentation.utils;

import android.os.Parcelable;

/**
 * Common parent for all info requests so they can be passed around as one Parcelable type.
 */
public abstract class InfoRequest implements Parcelable {
	private InfoRequest() {
	}

	public InfoRequest(int unused) {
		this();
	}

	// Song info and song options requests pass two flags that this class does not keep.
	public InfoRequest(boolean unused, boolean unused2) {
		this();
	}
}
