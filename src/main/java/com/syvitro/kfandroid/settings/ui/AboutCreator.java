/*
 * Parcelable creator for SettingsRoute.About: createFromParcel reads and discards the one int
 * About writes, then returns the shared singleton.
 */
package com.syvitro.kfandroid.settings.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class AboutCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		parcel.getClass();
		parcel.readInt();
		return SettingsRoute.About.INSTANCE;
	}

	@Override
	public final Object[] newArray(int size) {
		return new SettingsRoute.About[size];
	}
}
