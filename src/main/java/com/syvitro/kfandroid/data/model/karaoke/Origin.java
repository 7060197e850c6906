/*
 * Models where a karaoke song list came from as a closed family of Parcelable subclasses of one
 * abstract base that holds a name. Most kinds are stateless singletons reached through INSTANCE
 * behind private constructors, so a kind is identified by class or by reference. Base carries a
 * caller-supplied name and KFPlaylist wraps a Playlist. Each subclass writes its own parcel
 * payload and exposes its own CREATOR. toString is final and goes through getName, so overriding
 * getName is how a subclass changes its text.
 */
package com.syvitro.kfandroid.data.model.karaoke;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.playlist.Playlist;

public abstract class Origin implements Parcelable {

	/**
	 * Set once by the constructor: singletons pass a fixed lower-case key, while Base and
	 * KFPlaylist pass a value that comes from their caller.
	 */
	public final String name;

	public Origin(String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}

	/**
	 * Origin with a caller-supplied name. Apart from KFPlaylist it is the only kind that can be
	 * built freely, and its parcel payload is the name string itself.
	 */
	public static final class Base extends Origin {

		public final String displayName;

		public Base(String name) {
			super(name);
			// displayName duplicates name, and getName and writeToParcel read this copy, so the
			// two fields always hold the same string.
			this.displayName = name;
		}

		@Override
		public String getName() {
			return displayName;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			out.writeString(displayName);
		}

		public static final Parcelable.Creator<Base> CREATOR = new BaseCreator();
	}

	/**
	 * Artist passes "artist", a name distinct from Similar, so the two can be told apart by name
	 * or toString.
	 */
	public static final class Artist extends Origin {

		/**
		 * Sole instance, since the constructor is private; compare with == or instanceof rather
		 * than by name.
		 */
		public static final Artist INSTANCE = new Artist();

		private Artist() {
			super("artist");
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			// A singleton has no state to save, so its payload is only the int 1. Reading it back
			// must consume exactly this one int so that later fields in a shared parcel stay
			// aligned.
			out.writeInt(1);
		}

		public static final Parcelable.Creator<Artist> CREATOR = new ArtistCreator();
	}

	public static final class Tessitura extends Origin {

		public static final Tessitura INSTANCE = new Tessitura();

		private Tessitura() {
			super("tessitura");
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			out.writeInt(1);
		}

		public static final Parcelable.Creator<Tessitura> CREATOR = new TessituraCreator();
	}

	public static final class New extends Origin {

		public static final New INSTANCE = new New();

		private New() {
			// The key passed here is "news", not the class name, so any code matching on getName
			// must use this string.
			super("news");
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			out.writeInt(1);
		}

		public static final Parcelable.Creator<New> CREATOR = new NewCreator();
	}

	public static final class History extends Origin {

		public static final History INSTANCE = new History();

		private History() {
			super("history");
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			out.writeInt(1);
		}

		public static final Parcelable.Creator<History> CREATOR = new HistoryCreator();
	}

	public static final class Setlist extends Origin {

		public static final Setlist INSTANCE = new Setlist();

		private Setlist() {
			super("setlist");
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			out.writeInt(1);
		}

		public static final Parcelable.Creator<Setlist> CREATOR = new SetlistCreator();
	}

	public static final class Remote extends Origin {

		public static final Remote INSTANCE = new Remote();

		private Remote() {
			super("remote");
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			out.writeInt(1);
		}

		public static final Parcelable.Creator<Remote> CREATOR = new RemoteCreator();
	}

	public static final class Favorite extends Origin {

		public static final Favorite INSTANCE = new Favorite();

		private Favorite() {
			super("favorite");
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			out.writeInt(1);
		}

		public static final Parcelable.Creator<Favorite> CREATOR = new FavoriteCreator();
	}

	public static final class Similar extends Origin {

		public static final Similar INSTANCE = new Similar();

		private Similar() {
			super("similar");
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			out.writeInt(1);
		}

		public static final Parcelable.Creator<Similar> CREATOR = new SimilarCreator();
	}

	public static final class Offline extends Origin {

		public static final Offline INSTANCE = new Offline();

		private Offline() {
			super("offline");
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			out.writeInt(1);
		}

		public static final Parcelable.Creator<Offline> CREATOR = new OfflineCreator();
	}

	/**
	 * Origin tied to a Playlist: its name is the playlist's filter, and its parcel payload is the
	 * full playlist rather than the name.
	 */
	public static final class KFPlaylist extends Origin {

		public final Playlist playlist;

		public KFPlaylist(Playlist playlist) {
			// playlist is dereferenced here, so a null playlist fails at construction.
			super(playlist.getFilter());
			this.playlist = playlist;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			// Delegates the whole payload to the Playlist, so the layout here follows Playlist's
			// own writeToParcel.
			playlist.writeToParcel(out, flags);
		}

		public static final Parcelable.Creator<KFPlaylist> CREATOR = new KFPlaylistCreator();
	}

	public static final class Featured extends Origin {

		public static final Featured INSTANCE = new Featured();

		private Featured() {
			super("featured");
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			out.writeInt(1);
		}

		public static final Parcelable.Creator<Featured> CREATOR = new FeaturedCreator();
	}

	public static final class Search extends Origin {

		public static final Search INSTANCE = new Search();

		private Search() {
			super("search");
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			out.writeInt(1);
		}

		public static final Parcelable.Creator<Search> CREATOR = new SearchCreator();
	}

	/**
	 * Final so every kind prints through getName: singletons print their key, e.g. Search prints
	 * "search", and Base prints its displayName.
	 */
	@Override
	public final String toString() {
		return getName();
	}

}
