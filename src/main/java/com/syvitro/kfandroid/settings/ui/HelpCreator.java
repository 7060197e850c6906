/*
 * Parcelable creator for SettingsRoute.Help that consumes one int from the parcel and returns
 * Help.INSTANCE, whatever value the int holds.
 */
package com.syvitro.kfandroid.settings.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class HelpCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		parcel.getClass();
		parcel.readInt();
		return SettingsRoute.Help.INSTANCE;
	}

	@Override
	public final Object[] newArray(int size) {
		return new SettingsRoute.Help[size];
	}
}
