/*
 * Defines the origin of a login screen as a Parcelable base with one stateless singleton subtype,
 * Onboarding, that uses the same one-int parcel scheme as the feature origins.
 */
package com.syvitro.kfandroid.argument;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class LoginScreenOrigin implements Parcelable {

    /**
     * The int is ignored; this constructor only gives subclasses a visible entry that chains to
     * the private no-argument one.
     */
    public LoginScreenOrigin(int i) {
        this();
    }

    private LoginScreenOrigin() {
    }

    public static final class Onboarding extends LoginScreenOrigin {

        public static final Parcelable.Creator<LoginScreenOrigin.Onboarding> CREATOR = new OnboardingOriginCreator();

        public static final Onboarding INSTANCE = new Onboarding();

        private Onboarding() { // singleton
            super(0);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Onboarding)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1251994038;
        }

        @Override
        public String toString() {
            return "Onboarding";
        }

        /**
         * Writes one placeholder int; the reading side must consume exactly one int to keep the
         * parcel aligned.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

    }

}
