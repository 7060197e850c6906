/*
 * Defines the fixed set of settings destinations as parcelable singletons, each carrying the
 * string resource id of its title. Every nested class has a private constructor and one INSTANCE.
 * In each, equals treats all objects of that class as equal, hashCode returns a per-class constant
 * and toString returns the class's simple name. Writing to a parcel stores only the int 1, and
 * creators such as AboutCreator read one int and hand back INSTANCE, so a route keeps its identity
 * through parcelling. toPair turns a route into a (simple name, route) pair, which SettingsNavHost
 * uses to build its lookup map.
 */
package com.syvitro.kfandroid.settings.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.R;

import kotlin.Pair;

public abstract class SettingsRoute implements Parcelable {
	/**
	 * String resource id of the screen title, set once by each subclass constructor; Audio and
	 * AudioDetail both pass apps_audio, so the id alone does not identify a route.
	 */
	public final int titleRes;

	public SettingsRoute(int titleRes) {
		this.titleRes = titleRes;
	}

	/**
	 * Uses the runtime class, so it yields the subclass name, for example "Root" for
	 * Root.INSTANCE; this text matches each subclass's toString.
	 */
	public final String simpleName() {
		return this.getClass().getSimpleName();
	}

	/**
	 * Pairs simpleName() with this route; SettingsNavHost builds its name-to-route map from these
	 * pairs, so renaming a subclass changes its key.
	 */
	public final Pair toPair() {
		return new Pair(this.simpleName(), this);
	}

	/**
	 * Route titled kfm_about; the private constructor is called only to create INSTANCE, and
	 * parcels resolve back to that same object.
	 */
	public static final class About extends SettingsRoute {
		public static final About INSTANCE = new About();
		/**
		 * Android finds a Parcelable's creator through this public static CREATOR field;
		 * AboutCreator reads the int written below and returns INSTANCE.
		 */
		public static final Parcelable.Creator<About> CREATOR = new AboutCreator();

		private About() {
			super(R.string.kfm_about);
		}

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof About)) {
				return false;
			} else {
				return true;
			}
		}

		@Override
		public final int hashCode() {
			return -530834783;
		}

		@Override
		public final String toString() {
			return "About";
		}

		@Override
		public final void writeToParcel(Parcel parcel, int flags) {
			parcel.getClass();
			parcel.writeInt(1);
		}
	}

	public static final class Account extends SettingsRoute {
		public static final Account INSTANCE = new Account();
		public static final Parcelable.Creator<Account> CREATOR = new AccountCreator();

		private Account() {
			super(R.string.kfm_my_account);
		}

		@Override
		public final int describeContents() {
			return 0;
		}

		/**
		 * Any Account equals any other Account, which matches the constant hashCode; the private
		 * constructor runs only for INSTANCE.
		 */
		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof Account)) {
				return false;
			} else {
				return true;
			}
		}

		@Override
		public final int hashCode() {
			return 986254401;
		}

		@Override
		public final String toString() {
			return "Account";
		}

		@Override
		public final void writeToParcel(Parcel parcel, int flags) {
			parcel.getClass();
			parcel.writeInt(1);
		}
	}

	public static final class Audio extends SettingsRoute {
		public static final Audio INSTANCE = new Audio();
		public static final Parcelable.Creator<Audio> CREATOR = new AudioCreator();

		private Audio() {
			super(R.string.apps_audio);
		}

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof Audio)) {
				return false;
			} else {
				return true;
			}
		}

		@Override
		public final int hashCode() {
			return -530279702;
		}

		@Override
		public final String toString() {
			return "Audio";
		}

		/**
		 * Writes the int 1 as the whole payload; AudioCreator reads one int and ignores its value,
		 * so writer and reader must each handle exactly one int.
		 */
		@Override
		public final void writeToParcel(Parcel parcel, int flags) {
			parcel.getClass();
			parcel.writeInt(1);
		}
	}

	/**
	 * A separate destination with the same apps_audio title as Audio; it has no entry in the name
	 * map built by SettingsNavHost.
	 */
	public static final class AudioDetail extends SettingsRoute {
		public static final AudioDetail INSTANCE = new AudioDetail();
		public static final Parcelable.Creator<AudioDetail> CREATOR = new AudioDetailCreator();

		private AudioDetail() {
			super(R.string.apps_audio);
		}

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof AudioDetail)) {
				return false;
			} else {
				return true;
			}
		}

		@Override
		public final int hashCode() {
			return 661667803;
		}

		@Override
		public final String toString() {
			return "AudioDetail";
		}

		@Override
		public final void writeToParcel(Parcel parcel, int flags) {
			parcel.getClass();
			parcel.writeInt(1);
		}
	}

	public static final class Banner extends SettingsRoute {
		public static final Banner INSTANCE = new Banner();
		public static final Parcelable.Creator<Banner> CREATOR = new BannerCreator();

		private Banner() {
			super(R.string.kfm_settings_banner);
		}

		/**
		 * 0 declares no special objects, such as file descriptors, in the flattened form.
		 */
		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof Banner)) {
				return false;
			} else {
				return true;
			}
		}

		@Override
		public final int hashCode() {
			return 751659672;
		}

		@Override
		public final String toString() {
			return "Banner";
		}

		@Override
		public final void writeToParcel(Parcel parcel, int flags) {
			parcel.getClass();
			parcel.writeInt(1);
		}
	}

	public static final class Display extends SettingsRoute {
		public static final Display INSTANCE = new Display();
		public static final Parcelable.Creator<Display> CREATOR = new DisplayCreator();

		private Display() {
			super(R.string.apps_settings_display);
		}

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof Display)) {
				return false;
			} else {
				return true;
			}
		}

		/**
		 * A fixed constant, so every Display hashes alike, consistent with equals treating all
		 * Display objects as equal.
		 */
		@Override
		public final int hashCode() {
			return -459629866;
		}

		@Override
		public final String toString() {
			return "Display";
		}

		@Override
		public final void writeToParcel(Parcel parcel, int flags) {
			parcel.getClass();
			parcel.writeInt(1);
		}
	}

	/**
	 * Route titled apps_help; its parcel form is the int 1, and HelpCreator returns INSTANCE from
	 * it.
	 */
	public static final class Help extends SettingsRoute {
		public static final Help INSTANCE = new Help();
		public static final Parcelable.Creator<Help> CREATOR = new HelpCreator();

		private Help() {
			super(R.string.apps_help);
		}

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof Help)) {
				return false;
			} else {
				return true;
			}
		}

		@Override
		public final int hashCode() {
			return 1507108269;
		}

		@Override
		public final String toString() {
			return "Help";
		}

		@Override
		public final void writeToParcel(Parcel parcel, int flags) {
			parcel.getClass();
			parcel.writeInt(1);
		}
	}

	/**
	 * Route titled kfm_song_queue; QueueCreator maps any parcel back to INSTANCE, so identity
	 * comparisons with INSTANCE hold after unparcelling.
	 */
	public static final class Queue extends SettingsRoute {
		public static final Queue INSTANCE = new Queue();
		public static final Parcelable.Creator<Queue> CREATOR = new QueueCreator();

		private Queue() {
			super(R.string.kfm_song_queue);
		}

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof Queue)) {
				return false;
			} else {
				return true;
			}
		}

		@Override
		public final int hashCode() {
			return -515502043;
		}

		@Override
		public final String toString() {
			return "Queue";
		}

		@Override
		public final void writeToParcel(Parcel parcel, int flags) {
			parcel.getClass();
			parcel.writeInt(1);
		}
	}

	/**
	 * Route titled kfm_remote, keyed "Remote" in the nav host map and kept apart from the
	 * RemoteUsers, RemotePermissions and RemoteContentPermissions keys.
	 */
	public static final class Remote extends SettingsRoute {
		public static final Remote INSTANCE = new Remote();
		public static final Parcelable.Creator<Remote> CREATOR = new RemoteCreator();

		private Remote() {
			super(R.string.kfm_remote);
		}

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof Remote)) {
				return false;
			} else {
				return true;
			}
		}

		@Override
		public final int hashCode() {
			return 1213391794;
		}

		@Override
		public final String toString() {
			return "Remote";
		}

		@Override
		public final void writeToParcel(Parcel parcel, int flags) {
			parcel.getClass();
			parcel.writeInt(1);
		}
	}

	public static final class RemoteContentPermissions extends SettingsRoute {
		public static final RemoteContentPermissions INSTANCE = new RemoteContentPermissions();
		public static final Parcelable.Creator<RemoteContentPermissions> CREATOR = new RemoteContentPermissionsCreator();

		private RemoteContentPermissions() {
			super(R.string.kfm_settings_remote_supported_content);
		}

		@Override
		public final int describeContents() {
			return 0;
		}

		/**
		 * The instanceof test also makes a null argument return false.
		 */
		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof RemoteContentPermissions)) {
				return false;
			} else {
				return true;
			}
		}

		@Override
		public final int hashCode() {
			return 2033183133;
		}

		@Override
		public final String toString() {
			return "RemoteContentPermissions";
		}

		@Override
		public final void writeToParcel(Parcel parcel, int flags) {
			parcel.getClass();
			parcel.writeInt(1);
		}
	}

	/**
	 * Route titled remote_permissions; its toString and simpleName both give "RemotePermissions",
	 * the key used in the nav host map.
	 */
	public static final class RemotePermissions extends SettingsRoute {
		public static final RemotePermissions INSTANCE = new RemotePermissions();
		public static final Parcelable.Creator<RemotePermissions> CREATOR = new RemotePermissionsCreator();

		private RemotePermissions() {
			super(R.string.remote_permissions);
		}

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof RemotePermissions)) {
				return false;
			} else {
				return true;
			}
		}

		@Override
		public final int hashCode() {
			return 915592562;
		}

		@Override
		public final String toString() {
			return "RemotePermissions";
		}

		@Override
		public final void writeToParcel(Parcel parcel, int flags) {
			parcel.getClass();
			parcel.writeInt(1);
		}
	}

	/**
	 * Route titled remote_connected_users, keyed "RemoteUsers" in the nav host map.
	 */
	public static final class RemoteUsers extends SettingsRoute {
		public static final RemoteUsers INSTANCE = new RemoteUsers();
		/**
		 * Android's parceling looks up this public static field by name to rebuild a RemoteUsers.
		 */
		public static final Parcelable.Creator<RemoteUsers> CREATOR = new RemoteUsersCreator();

		private RemoteUsers() {
			super(R.string.remote_connected_users);
		}

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof RemoteUsers)) {
				return false;
			} else {
				return true;
			}
		}

		@Override
		public final int hashCode() {
			return -1415235210;
		}

		@Override
		public final String toString() {
			return "RemoteUsers";
		}

		@Override
		public final void writeToParcel(Parcel parcel, int flags) {
			parcel.getClass();
			parcel.writeInt(1);
		}
	}

	/**
	 * Route titled apps_settings; it is the first pair handed to the nav host's name map.
	 */
	public static final class Root extends SettingsRoute {
		public static final Root INSTANCE = new Root();
		public static final Parcelable.Creator<Root> CREATOR = new RootCreator();

		private Root() {
			super(R.string.apps_settings);
		}

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof Root)) {
				return false;
			} else {
				return true;
			}
		}

		@Override
		public final int hashCode() {
			return 1507415886;
		}

		@Override
		public final String toString() {
			return "Root";
		}

		@Override
		public final void writeToParcel(Parcel parcel, int flags) {
			parcel.getClass();
			parcel.writeInt(1);
		}
	}

	/**
	 * Route titled default_waiting_music, keyed "WaitingMusic" in the nav host map.
	 */
	public static final class WaitingMusic extends SettingsRoute {
		public static final WaitingMusic INSTANCE = new WaitingMusic();
		public static final Parcelable.Creator<WaitingMusic> CREATOR = new WaitingMusicCreator();

		private WaitingMusic() {
			super(R.string.default_waiting_music);
		}

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof WaitingMusic)) {
				return false;
			} else {
				return true;
			}
		}

		@Override
		public final int hashCode() {
			return 841611844;
		}

		@Override
		public final String toString() {
			return "WaitingMusic";
		}

		/**
		 * parcel.getClass() throws NullPointerException on a null parcel; flags are ignored, and
		 * the int 1 is written every time.
		 */
		@Override
		public final void writeToParcel(Parcel parcel, int flags) {
			parcel.getClass();
			parcel.writeInt(1);
		}
	}
}
