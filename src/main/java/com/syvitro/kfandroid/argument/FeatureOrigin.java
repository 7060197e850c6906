/*
 * Models a set of stateless origin markers as nested Parcelable singletons of one abstract base,
 * each passing its own lowercase string to the base constructor. Every nested type repeats the
 * same pattern: a private constructor builds the lone INSTANCE, a separate Parcelable.Creator
 * class rebuilds it, writeToParcel emits one int placeholder and the matching creator reads one
 * int back before returning INSTANCE. equals accepts any object of the same nested class and
 * hashCode returns a fixed constant, so the pair stays consistent.
 */
package com.syvitro.kfandroid.argument;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds no fields, so an origin carries no data beyond its concrete type; callers tell origins
 * apart by class or by equals.
 */
public abstract class FeatureOrigin implements Parcelable {

    /**
     * Takes the subclass's string, but the empty body keeps no copy of it, so two origins differ
     * only through their classes.
     */
    public FeatureOrigin(String name) {
    }

    /**
     * Marker created with "quiz_play_now"; its members show the layout every sibling below repeats
     * with its own string, creator and hash constant.
     */
    public static final class QuizPlay extends FeatureOrigin {

        /**
         * Android's Parcel looks up this static CREATOR field when unmarshalling the type;
         * QuizPlayCreator hands back INSTANCE instead of allocating.
         */
        public static final Parcelable.Creator<FeatureOrigin.QuizPlay> CREATOR = new QuizPlayCreator();

        /**
         * Set during class initialization; the creator reads it only when a parcel is being read,
         * by which time it is non-null.
         */
        public static final QuizPlay INSTANCE = new QuizPlay();

        private QuizPlay() { // singleton
            super("quiz_play_now");
        }

        /**
         * Equal to any object of this exact class; since the class is final, instanceof rejects
         * every other origin and null alike.
         */
        @Override
        public boolean equals(Object o) {
            // Fast path for the singleton compared with itself.
            if (this == o) {
                return true;
            }
            if (!(o instanceof QuizPlay)) {
                return false;
            }
            // There are no fields to compare, so a type match alone decides equality.
            return true;
        }

        /**
         * Returns a fixed constant, which keeps the equals/hashCode contract because every
         * QuizPlay equals every other QuizPlay.
         */
        @Override
        public int hashCode() {
            return -1585004233;
        }

        @Override
        public String toString() {
            return "QuizPlay";
        }

        /**
         * Writes one int, 1, as a placeholder; QuizPlayCreator reads exactly one int back, so
         * values written after this object in the same parcel stay aligned. Changing the count
         * here means changing the creator in step.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }

        /**
         * 0 declares that no file descriptors are among the parcelled contents.
         */
        @Override
        public int describeContents() {
            return 0;
        }

    }

    /**
     * Marker created with "quiz_add_to_queue"; QuizQueueAddCreator maps any parcelled copy back to
     * INSTANCE, so reference comparison still holds after unparceling.
     */
    public static final class QuizQueueAdd extends FeatureOrigin {

        public static final Parcelable.Creator<FeatureOrigin.QuizQueueAdd> CREATOR = new QuizQueueAddCreator();

        public static final QuizQueueAdd INSTANCE = new QuizQueueAdd();

        private QuizQueueAdd() { // singleton
            super("quiz_add_to_queue");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QuizQueueAdd)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1544060499;
        }

        @Override
        public String toString() {
            return "QuizQueueAdd";
        }

        /**
         * The single int is the whole payload; QuizQueueAddCreator reads it and discards the
         * value.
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

    /**
     * Marker created with "community_play", built the same way as the quiz markers.
     */
    public static final class CommunityPlay extends FeatureOrigin {

        public static final Parcelable.Creator<FeatureOrigin.CommunityPlay> CREATOR = new CommunityPlayCreator();

        public static final CommunityPlay INSTANCE = new CommunityPlay();

        private CommunityPlay() { // singleton
            super("community_play");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // A CommunityQueueAdd, any other origin or null fails here, so origins of different
            // kinds never compare equal.
            if (!(o instanceof CommunityPlay)) {
                return false;
            }
            return true;
        }

        /**
         * Constant hash; every object of this class hashes alike, matching equals.
         */
        @Override
        public int hashCode() {
            return -1392027281;
        }

        @Override
        public String toString() {
            return "CommunityPlay";
        }

        /**
         * Paired with CommunityPlayCreator.createFromParcel, which consumes this one int.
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

    /**
     * Marker created with "community_add_to_queue".
     */
    public static final class CommunityQueueAdd extends FeatureOrigin {

        public static final Parcelable.Creator<FeatureOrigin.CommunityQueueAdd> CREATOR = new CommunityQueueAddCreator();

        public static final CommunityQueueAdd INSTANCE = new CommunityQueueAdd();

        private CommunityQueueAdd() { // singleton
            super("community_add_to_queue");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CommunityQueueAdd)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 143800971;
        }

        @Override
        public String toString() {
            return "CommunityQueueAdd";
        }

        /**
         * Emits the same 1 as every sibling; the value is never checked on read, only its presence
         * keeps the parcel position in step.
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

    /**
     * Marker created with "setlist".
     */
    public static final class Setlist extends FeatureOrigin {

        /**
         * Bound to SetlistCreator, which reads one int and returns INSTANCE.
         */
        public static final Parcelable.Creator<FeatureOrigin.Setlist> CREATOR = new SetlistCreator();

        public static final Setlist INSTANCE = new Setlist();

        private Setlist() {
            super("setlist"); // singleton
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Setlist)) {
                return false;
            }
            // Also reached for a Setlist other than INSTANCE; the private constructor limits
            // creating one to code inside FeatureOrigin.
            return true;
        }

        @Override
        public int hashCode() {
            return -109895630;
        }

        @Override
        public String toString() {
            return "Setlist";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

    }

    /**
     * Marker created with "suggestion"; its creator class is named SuggestionOriginCreator, not
     * after the type alone.
     */
    public static final class Suggestion extends FeatureOrigin {
        public static final Parcelable.Creator<FeatureOrigin.Suggestion> CREATOR = new SuggestionOriginCreator();

        public static final Suggestion INSTANCE = new Suggestion();

        private Suggestion() {
            super("suggestion"); // singleton
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Suggestion)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1428795246;
        }

        @Override
        public String toString() {
            return "Suggestion";
        }

        /**
         * Writes the same single placeholder int as its siblings; the reading side has to consume
         * exactly one int.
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

    /**
     * Marker created with "logo".
     */
    public static final class Logo extends FeatureOrigin {

        /**
         * LogoCreator mirrors writeToParcel below: one int written, one int read.
         */
        public static final Parcelable.Creator<FeatureOrigin.Logo> CREATOR = new LogoCreator();

        public static final Logo INSTANCE = new Logo();

        private Logo() { // singleton
            super("logo");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Logo)) {
                return false;
            }
            return true;
        }

        /**
         * Fixed value; must stay the same for every Logo so equal objects keep equal hashes.
         */
        @Override
        public int hashCode() {
            return 1937297081;
        }

        @Override
        public String toString() {
            return "Logo";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

    }

    /**
     * Marker created with "scrolling_banner".
     */
    public static final class ScrollingBanner extends FeatureOrigin {

        public static final Parcelable.Creator<FeatureOrigin.ScrollingBanner> CREATOR = new ScrollingBannerCreator();

        public static final ScrollingBanner INSTANCE = new ScrollingBanner();

        private ScrollingBanner() { // singleton
            super("scrolling_banner");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ScrollingBanner)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -481500237;
        }

        @Override
        public String toString() {
            return "ScrollingBanner";
        }

        /**
         * One placeholder int; ScrollingBannerCreator skips it and returns INSTANCE.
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

    /**
     * Marker created with "download_limit"; its private constructor works like the ones marked
     * singleton, so INSTANCE is the one object created.
     */
    public static final class DownloadLimit extends FeatureOrigin {
        public static final Parcelable.Creator<FeatureOrigin.DownloadLimit> CREATOR = new DownloadLimitCreator();

        public static final DownloadLimit INSTANCE = new DownloadLimit();

        private DownloadLimit() {
            super("download_limit");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DownloadLimit)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -850530619;
        }

        @Override
        public String toString() {
            return "DownloadLimit";
        }

        /**
         * Single int matched by the one readInt in DownloadLimitCreator.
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

    /**
     * Marker created with "download"; distinct from DownloadLimit because equals checks the exact
     * class.
     */
    public static final class Download extends FeatureOrigin {
        public static final Parcelable.Creator<FeatureOrigin.Download> CREATOR = new DownloadCreator();

        public static final Download INSTANCE = new Download();

        private Download() {
            super("download");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Download)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 888773270;
        }

        @Override
        public String toString() {
            return "Download";
        }

        /**
         * DownloadCreator consumes this int before returning INSTANCE.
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

    /**
     * Marker created with "add_to_favorite"; FavoriteAddCreator restores it as INSTANCE.
     */
    public static final class FavoriteAdd extends FeatureOrigin {
        public static final Parcelable.Creator<FeatureOrigin.FavoriteAdd> CREATOR = new FavoriteAddCreator();

        public static final FavoriteAdd INSTANCE = new FavoriteAdd();

        private FavoriteAdd() {
            super("add_to_favorite");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FavoriteAdd)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1740387177;
        }

        @Override
        public String toString() {
            return "FavoriteAdd";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Marker created with "offline_tops"; OfflineTopsCreator restores it as INSTANCE.
     */
    public static final class OfflineTops extends FeatureOrigin {
        public static final Parcelable.Creator<FeatureOrigin.OfflineTops> CREATOR = new OfflineTopsCreator();

        public static final OfflineTops INSTANCE = new OfflineTops();

        private OfflineTops() {
            super("offline_tops");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OfflineTops)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1231588723;
        }

        @Override
        public String toString() {
            return "OfflineTops";
        }

        /**
         * The one-int payload keeps parcel reads for this origin the same length as for every
         * sibling.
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

    /**
     * Marker created with "parental_control"; ParentalControlCreator restores it as INSTANCE.
     */
    public static final class ParentalControl extends FeatureOrigin {
        public static final Parcelable.Creator<FeatureOrigin.ParentalControl> CREATOR = new ParentalControlCreator();

        public static final ParentalControl INSTANCE = new ParentalControl();

        private ParentalControl() {
            super("parental_control");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ParentalControl)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -60722310;
        }

        @Override
        public String toString() {
            return "ParentalControl";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Marker created with "permanent_remote"; PermanentRemoteCreator restores it as INSTANCE.
     */
    public static final class PermanentRemote extends FeatureOrigin {
        public static final Parcelable.Creator<FeatureOrigin.PermanentRemote> CREATOR = new PermanentRemoteCreator();

        public static final PermanentRemote INSTANCE = new PermanentRemote();

        private PermanentRemote() {
            super("permanent_remote");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PermanentRemote)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -2030640954;
        }

        @Override
        public String toString() {
            return "PermanentRemote";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Marker for a remote participants limit; RemoteParticipantsLimitCreator restores it as
     * INSTANCE.
     */
    public static final class RemoteParticipantsLimit extends FeatureOrigin {
        public static final Parcelable.Creator<FeatureOrigin.RemoteParticipantsLimit> CREATOR = new RemoteParticipantsLimitCreator();

        public static final RemoteParticipantsLimit INSTANCE = new RemoteParticipantsLimit();

        /**
         * The string passed here does not match the class name letter for letter, so search for it
         * exactly as written.
         */
        private RemoteParticipantsLimit() {
            super("remote_paticipants_limit");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RemoteParticipantsLimit)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1462545273;
        }

        @Override
        public String toString() {
            return "RemoteParticipantsLimit";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Marker created with "remote_role"; RemoteRoleCreator restores it as INSTANCE.
     */
    public static final class RemoteRole extends FeatureOrigin {
        public static final Parcelable.Creator<FeatureOrigin.RemoteRole> CREATOR = new RemoteRoleCreator();

        public static final RemoteRole INSTANCE = new RemoteRole();

        private RemoteRole() {
            super("remote_role");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RemoteRole)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1585258390;
        }

        @Override
        public String toString() {
            return "RemoteRole";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Marker created with "remote_permissions"; RemotePermissionsCreator restores it as INSTANCE.
     */
    public static final class RemotePermissions extends FeatureOrigin {
        public static final Parcelable.Creator<FeatureOrigin.RemotePermissions> CREATOR = new RemotePermissionsCreator();

        public static final RemotePermissions INSTANCE = new RemotePermissions();

        private RemotePermissions() {
            super("remote_permissions");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RemotePermissions)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1813284336;
        }

        @Override
        public String toString() {
            return "RemotePermissions";
        }

        /**
         * Same single placeholder int as every other origin; RemotePermissionsCreator reads
         * exactly one.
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
