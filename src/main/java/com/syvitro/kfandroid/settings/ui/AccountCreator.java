/*
 * Restores SettingsRoute.Account from a parcel by consuming its single written int and returning
 * Account.INSTANCE; newArray makes a typed Account array.
 */
package com.syvitro.kfandroid.settings.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		parcel.getClass();
		parcel.readInt();
		return SettingsRoute.Account.INSTANCE;
	}

	@Override
	public final Object[] newArray(int size) {
		return new SettingsRoute.Account[size];
	}
}
