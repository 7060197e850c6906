/*
 * Parcelable creator for SettingsRoute.RemotePermissions that reads and discards one int, then
 * returns RemotePermissions.INSTANCE; newArray gives RemotePermissions arrays of the given size.
 */
package com.syvitro.kfandroid.settings.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class RemotePermissionsCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		parcel.getClass();
		parcel.readInt();
		return SettingsRoute.RemotePermissions.INSTANCE;
	}

	@Override
	public final Object[] newArray(int size) {
		return new SettingsRoute.RemotePermissions[size];
	}
}
