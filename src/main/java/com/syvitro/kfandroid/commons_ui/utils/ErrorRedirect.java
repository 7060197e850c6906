/*
 * Models where the user can be sent after an error. Each nested subtype carries the data for one
 * target and writes it to a Parcel, and a separate Creator class in this package reads it back in
 * the same order. The redirectable flag is never parcelled: each constructor fixes it, true for
 * every subtype except PlayNext. Favorites, OfflineSettings and None are singletons with no data.
 * Setlist, PlayNext, Account, Plans and Similars hold values and compare by identity, since they
 * do not override equals.
 */
package com.syvitro.kfandroid.commons_ui.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.argument.FeatureOrigin;
import com.syvitro.kfandroid.data.model.setlist.SetlistName;
import com.syvitro.kfandroid.data.model.song.RestrictedSong;

public abstract class ErrorRedirect implements Parcelable {
    /**
     * Set only through the constructor, so its value depends on which subtype is built, never on
     * anything read from a Parcel.
     */
    public final boolean redirectable;

    public ErrorRedirect(boolean redirectable) {
        this.redirectable = redirectable;
    }

    public static final class Setlist extends ErrorRedirect {
        public static final Parcelable.Creator<ErrorRedirect.Setlist> CREATOR = new SetlistRedirectCreator();
        public final SetlistName setlistName;

        public Setlist(SetlistName setlistName) {
            super(true);
            this.setlistName = setlistName;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Only setlistName is written; SetlistRedirectCreator reads it back, and the
            // constructor restores redirectable as true.
            parcel.writeParcelable(setlistName, flags);
        }
    }

    public static final class Favorites extends ErrorRedirect {
        /**
         * The only instance, since the constructor is private and called just here;
         * FavoritesRedirectCreator returns it instead of building a new one.
         */
        public static final ErrorRedirect.Favorites INSTANCE = new ErrorRedirect.Favorites();
        public static final Parcelable.Creator<ErrorRedirect.Favorites> CREATOR = new FavoritesRedirectCreator();

        private Favorites() {
            super(true);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality depends only on the type because the class has no fields, and the constant
            // hashCode keeps this consistent.
            if (!(other instanceof ErrorRedirect.Favorites)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1196468450;
        }

        @Override
        public final String toString() {
            return "Favorites";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // The 1 is read and discarded by the creator; writer and reader must agree on exactly
            // one int.
            parcel.writeInt(1);
        }
    }

    public static final class PlayNext extends ErrorRedirect {
        public static final Parcelable.Creator<ErrorRedirect.PlayNext> CREATOR = new PlayNextRedirectCreator();
        public final boolean enabled;
        public final FeatureOrigin origin;

        public PlayNext(boolean enabled, FeatureOrigin origin) {
            // PlayNext is the one subtype built with redirectable false.
            super(false);
            this.enabled = enabled;
            this.origin = origin;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // The boolean goes out as an int, 1 or 0, before origin. PlayNextRedirectCreator reads
            // the int first and treats any nonzero value as true, so both orders must stay in
            // step.
            parcel.writeInt(enabled ? 1 : 0);
            parcel.writeParcelable(origin, flags);
        }
    }

    public static final class Account extends ErrorRedirect {
        public static final Parcelable.Creator<ErrorRedirect.Account> CREATOR = new AccountRedirectCreator();
        public final FeatureOrigin origin;

        public Account(FeatureOrigin origin) {
            super(true);
            this.origin = origin;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Written with writeParcelable, so origin's concrete class is recorded, and a null
            // origin reads back as null.
            parcel.writeParcelable(origin, flags);
        }
    }

    public static final class Plans extends ErrorRedirect {
        public static final Parcelable.Creator<ErrorRedirect.Plans> CREATOR = new PlansRedirectCreator();
        public final FeatureOrigin origin;

        public Plans(FeatureOrigin origin) {
            super(true);
            this.origin = origin;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Same layout as Account: a single parcelable origin, read back by
            // PlansRedirectCreator.
            parcel.writeParcelable(origin, flags);
        }
    }

    public static final class Similars extends ErrorRedirect {
        public static final Parcelable.Creator<ErrorRedirect.Similars> CREATOR = new SimilarsRedirectCreator();
        public final RestrictedSong song;

        public Similars(RestrictedSong song) {
            super(true);
            this.song = song;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // The song is the only field written; SimilarsRedirectCreator casts what it reads back
            // to RestrictedSong.
            parcel.writeParcelable(song, flags);
        }
    }

    public static final class OfflineSettings extends ErrorRedirect {
        /**
         * Shared instance returned by OfflineSettingsRedirectCreator, so unparcelling never
         * creates a second one.
         */
        public static final ErrorRedirect.OfflineSettings INSTANCE = new ErrorRedirect.OfflineSettings();
        public static final Parcelable.Creator<ErrorRedirect.OfflineSettings> CREATOR =
                new OfflineSettingsRedirectCreator();

        private OfflineSettings() {
            super(true);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrorRedirect.OfflineSettings)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1538622833;
        }

        @Override
        public final String toString() {
            return "OfflineSettings";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Writes one int so that OfflineSettingsRedirectCreator has exactly one int to
            // consume.
            parcel.writeInt(1);
        }
    }

    public static final class None extends ErrorRedirect {
        /**
         * Despite carrying no target, None still passes redirectable true to the base constructor.
         */
        public static final ErrorRedirect.None INSTANCE = new ErrorRedirect.None();
        public static final Parcelable.Creator<ErrorRedirect.None> CREATOR = new NoneRedirectCreator();

        private None() {
            super(true);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrorRedirect.None)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 359286221;
        }

        @Override
        public final String toString() {
            return "None";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Same single-int layout as Favorites and OfflineSettings; NoneRedirectCreator reads
            // and drops it.
            parcel.writeInt(1);
        }
    }
}
