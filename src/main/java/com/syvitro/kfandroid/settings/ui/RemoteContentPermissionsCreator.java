/*
 * Creator for SettingsRoute.RemoteContentPermissions: it reads the one int the route writes to a
 * parcel and always returns the singleton INSTANCE; newArray builds typed arrays.
 */
package com.syvitro.kfandroid.settings.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class RemoteContentPermissionsCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		parcel.getClass();
		parcel.readInt();
		return SettingsRoute.RemoteContentPermissions.INSTANCE;
	}

	@Override
	public final Object[] newArray(int size) {
		return new SettingsRoute.RemoteContentPermissions[size];
	}
}
