/*
 * Restores SettingsRoute.Queue by reading its single int and returning Queue.INSTANCE; newArray
 * returns a null-filled Queue array of the requested size.
 */
package com.syvitro.kfandroid.settings.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class QueueCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		parcel.getClass();
		parcel.readInt();
		return SettingsRoute.Queue.INSTANCE;
	}

	@Override
	public final Object[] newArray(int size) {
		return new SettingsRoute.Queue[size];
	}
}
