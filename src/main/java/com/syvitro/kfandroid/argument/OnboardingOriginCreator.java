/*
 * Recreates LoginScreenOrigin.Onboarding from a Parcel by reading one int to move past its data,
 * ignoring the value, and returning the shared INSTANCE, so every read gives the same object.
 */
package com.syvitro.kfandroid.argument;

import android.os.Parcel;
import android.os.Parcelable;

public final class OnboardingOriginCreator implements Parcelable.Creator {
    @Override
    public final LoginScreenOrigin.Onboarding createFromParcel(Parcel parcel) {
        parcel.readInt();
        return LoginScreenOrigin.Onboarding.INSTANCE;
    }

    @Override
    public final LoginScreenOrigin.Onboarding[] newArray(int size) {
        return new LoginScreenOrigin.Onboarding[size];
    }
}
