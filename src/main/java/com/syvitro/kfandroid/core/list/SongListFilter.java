/*
 * Parcelable song list filters, each carrying a filterValue string and an isRemote flag set at
 * construction. The parameterised filters Artist, Playlist, Style, Similar and Ids build
 * filterValue from their data and parcel only that data, so their creators rebuild the string
 * through the constructor. The singleton filters Featured, Battle, Favorites, News and Recommended
 * use fixed strings, write one int, and are restored as their INSTANCE by matching creators. Only
 * Featured and News set isRemote to true.
 */
package com.syvitro.kfandroid.core.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.song.SongId;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SongListFilter extends ListFilter {
    /**
     * Key string built by each subclass constructor, for example ar_5 for Artist 5 or featured for
     * Featured.
     */
    public final String filterValue;
    public final boolean isRemote;

    //used to create subclasses
    public SongListFilter(String filterValue, boolean isRemote) {
        // Passes 0 to the ListFilter int constructor, which ignores it.
        super(0);
        this.filterValue = filterValue;
        this.isRemote = isRemote;
    }

    /**
     * Filter for one artist. It does not override equals, so two Artist filters with the same id
     * compare by identity.
     */
    public static final class Artist extends SongListFilter {
        public static final Parcelable.Creator<SongListFilter.Artist> CREATOR = new ArtistFilterCreator();
        public final int artistId;

        public Artist(int artistId) {
            // Artist 42 gives the filter value ar_42.
            super("ar_" + artistId, false);
            this.artistId = artistId;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(artistId);
        }
    }

    /**
     * Filter for an explicit list of song ids, parcelled as a count followed by each SongId, which
     * matches IdsFilterCreator.
     */
    public static final class Ids extends SongListFilter {
        public static final Parcelable.Creator<SongListFilter.Ids> CREATOR = new IdsFilterCreator();
        /**
         * The list is stored as given, not copied, and filterValue is computed from it once in the
         * constructor, so later changes to the list do not change filterValue.
         */
        public final List songIds;

        public Ids(List songIds) {
            super(joinedIds(songIds), false);
            this.songIds = songIds;
        }

        /**
         * Maps each SongId to its number and joins the numbers with commas, with no prefix or
         * suffix. The -1 limit means no truncation, so ids 3, 7 and 12 give 3,7,12.
         */
        private static final String joinedIds(List songIds) {
            // Sizes the list from the input when it is a Collection, falling back to 10 otherwise.
            ArrayList numbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(songIds, 10));
            for (Object songId : songIds) {
                // Each element must be a SongId; any other type fails here with a
                // ClassCastException.
                numbers.add(Integer.valueOf(((SongId) songId).number));
            }
            return CollectionsKt.joinToString(numbers, ",", "", "", -1, "...", null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            List ids = songIds;
            parcel.writeInt(ids.size());
            // Elements are written in list order, and the creator reads them back in the same
            // order.
            for (Parcelable parcelable : (List<Parcelable>) ids) {
                parcel.writeParcelable(parcelable, flags);
            }
        }
    }

    /**
     * Singleton for featured songs and one of the two remote filters. It is written as one int and
     * restored as INSTANCE by FeaturedFilterCreator.
     */
    public static final class Featured extends SongListFilter {
        public static final Featured INSTANCE = new Featured();
        public static final Parcelable.Creator<SongListFilter.Featured> CREATOR = new FeaturedFilterCreator();

        private Featured() {
            super("featured", true);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Equality depends only on the type, so any Featured equals INSTANCE.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SongListFilter.Featured)) {
                return false;
            }
            return true;
        }

        /**
         * A fixed hash, consistent with equality by type alone.
         */
        @Override
        public final int hashCode() {
            return -1624953477;
        }

        @Override
        public final String toString() {
            return "Featured";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // The int carries no data; FeaturedFilterCreator reads it only to keep the parcel
            // position aligned.
            parcel.writeInt(1);
        }
    }

    /**
     * Singleton filter with the fixed value battle and isRemote false, parcelled like Featured
     * through BattleFilterCreator.
     */
    public static final class Battle extends SongListFilter {
        public static final Battle INSTANCE = new Battle();
        public static final Parcelable.Creator<SongListFilter.Battle> CREATOR = new BattleFilterCreator();

        private Battle() {
            super("battle", false);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SongListFilter.Battle)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -177436347;
        }

        @Override
        public final String toString() {
            return "Battle";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }
    }

    /**
     * Parcels only the playlist id; PlaylistFilterCreator passes it back through this constructor,
     * so playlist 9 is restored with filterValue pl_9.
     */
    public static final class Playlist extends SongListFilter {
        public static final Parcelable.Creator<SongListFilter.Playlist> CREATOR = new PlaylistFilterCreator();
        public final int playlistId;

        public Playlist(int playlistId) {
            super("pl_" + playlistId, false);
            this.playlistId = playlistId;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(playlistId);
        }
    }

    /**
     * Parcels only the style id; StyleFilterCreator passes it back through this constructor, so
     * style 3 is restored with filterValue st_3.
     */
    public static final class Style extends SongListFilter {
        public static final Parcelable.Creator<SongListFilter.Style> CREATOR = new StyleFilterCreator();
        public final int styleId;

        public Style(int styleId) {
            super("st_" + styleId, false);
            this.styleId = styleId;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(styleId);
        }
    }

    /**
     * Filter for songs similar to one song. The SongId itself is parcelled as a nested Parcelable,
     * and filterValue is rebuilt from its number.
     */
    public static final class Similar extends SongListFilter {
        public static final Parcelable.Creator<SongListFilter.Similar> CREATOR = new SimilarFilterCreator();
        public final SongId song;

        public Similar(SongId song) {
            super(similarValueOf(song), false);
            this.song = song;
        }

        /**
         * Song number 15 gives si_15; a null song throws here before the field is set.
         */
        private static final String similarValueOf(SongId song) {
            return "si_" + song.number;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeParcelable(song, flags);
        }
    }

    /**
     * Singleton filter with the fixed value favorites and isRemote false, restored as INSTANCE by
     * FavoritesFilterCreator.
     */
    public static final class Favorites extends SongListFilter {
        public static final Favorites INSTANCE = new Favorites();
        public static final Parcelable.Creator<SongListFilter.Favorites> CREATOR = new FavoritesFilterCreator();

        private Favorites() {
            super("favorites", false);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SongListFilter.Favorites)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -198686038;
        }

        @Override
        public final String toString() {
            return "Favorites";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }
    }

    /**
     * Singleton filter with the fixed value news; it is the other remote filter besides Featured.
     */
    public static final class News extends SongListFilter {
        public static final News INSTANCE = new News();
        public static final Parcelable.Creator<SongListFilter.News> CREATOR = new NewsFilterCreator();

        private News() {
            super("news", true);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SongListFilter.News)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1648983392;
        }

        @Override
        public final String toString() {
            return "News";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // NewsFilterCreator reads this one int and then returns INSTANCE.
            parcel.writeInt(1);
        }
    }

    /**
     * Singleton filter with the fixed value recommended and isRemote false, restored as INSTANCE
     * by RecommendedFilterCreator.
     */
    public static final class Recommended extends SongListFilter {
        public static final Recommended INSTANCE = new Recommended();
        public static final Parcelable.Creator<SongListFilter.Recommended> CREATOR = new RecommendedFilterCreator();

        private Recommended() {
            super("recommended", false);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SongListFilter.Recommended)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1401877998;
        }

        @Override
        public final String toString() {
            return "Recommended";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // RecommendedFilterCreator reads this one int and then returns INSTANCE.
            parcel.writeInt(1);
        }
    }
}
