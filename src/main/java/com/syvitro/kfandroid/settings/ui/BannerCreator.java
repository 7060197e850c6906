/*
 * Creator for SettingsRoute.Banner: a null parcel throws NullPointerException via getClass();
 * otherwise one int is read and Banner.INSTANCE returned.
 */
package com.syvitro.kfandroid.settings.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class BannerCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		parcel.getClass();
		parcel.readInt();
		return SettingsRoute.Banner.INSTANCE;
	}

	@Override
	public final Object[] newArray(int size) {
		return new SettingsRoute.Banner[size];
	}
}
