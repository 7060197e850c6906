/*
 * Rebuilds SettingsRoute.Display from a parcel by reading the one int it writes and returning the
 * Display singleton; newArray allocates Display arrays.
 */
package com.syvitro.kfandroid.settings.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class DisplayCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		parcel.getClass();
		parcel.readInt();
		return SettingsRoute.Display.INSTANCE;
	}

	@Override
	public final Object[] newArray(int size) {
		return new SettingsRoute.Display[size];
	}
}
