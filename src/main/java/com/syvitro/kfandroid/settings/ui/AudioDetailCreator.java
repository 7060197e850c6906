/*
 * Unparcels SettingsRoute.AudioDetail by reading its single int and returning
 * AudioDetail.INSTANCE, so identity checks against the singleton still hold afterwards.
 */
package com.syvitro.kfandroid.settings.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class AudioDetailCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		parcel.getClass();
		parcel.readInt();
		return SettingsRoute.AudioDetail.INSTANCE;
	}

	@Override
	public final Object[] newArray(int size) {
		return new SettingsRoute.AudioDetail[size];
	}
}
