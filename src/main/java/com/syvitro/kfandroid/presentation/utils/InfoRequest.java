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
}
