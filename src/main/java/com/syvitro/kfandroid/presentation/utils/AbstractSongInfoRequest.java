/*
 * Wraps the places a song can be opened from, a queue item, a history item, a setlist item or a
 * bare Song, behind one Parcelable request whose getSong returns the song to show. The three
 * item-backed requests do not return the item's song as is. They look up the mod chosen by the
 * item's play mode id, or the default karaoke mod id when none is chosen, and return a copy of the
 * song with that mod set through copyWithMod. Each subclass parcels its single field, and its
 * creator class reads that field back.
 */
package com.syvitro.kfandroid.presentation.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.history.HistoryKaraokeItem;
import com.syvitro.kfandroid.data.model.queue.QueueSongItem;
import com.syvitro.kfandroid.data.model.setlist.SetlistSongItem;
import com.syvitro.kfandroid.data.model.song.Song;
import com.syvitro.kfandroid.data.model.song.SongMod;
import com.syvitro.kfandroid.data.model.song.SongModConstants;

public abstract class AbstractSongInfoRequest extends InfoRequest implements Parcelable {
	private AbstractSongInfoRequest() {
		super(0);
	}

	public AbstractSongInfoRequest(int unused) {
		this();
	}

	public abstract Song getSong();

	// The song with every field kept but its default mod replaced by the given mod.
	static Song copyWithMod(Song s, SongMod mod) {
		// Passes every getter back to copy by position with mod last. The copy's default mod is
		// therefore the one given, while mods and all other fields are unchanged. The argument
		// order must match copy's parameter order exactly.
		return s.copy(s.getSongId(), s.getFormat(), s.getTitle(), s.getMeta(), s.getArtist(), s.getLegals(), s.getKey(), s.getYear(), s.getLyrics(), s.getDuration(), s.getFree(), s.getExplicit(), s.getImage(), s.getAuthor(), s.getFavorite(), s.getLastPlay(), s.getHistoryRankingId(), s.getTopVocalMatch(), s.getVocalMatchScore(), s.getNotifyTime(), s.getFileSize(), s.getTracks(), s.isSelfCommunity(), s.getDownload(), s.getOrigin(), s.getInQueue(), s.getMods(), mod);
	}

	public static final class QueueInfoRequest extends AbstractSongInfoRequest {
		public static final Parcelable.Creator<QueueInfoRequest> CREATOR = new QueueSongInfoRequestCreator();
		public final QueueSongItem item;

		public QueueInfoRequest(QueueSongItem item) {
			super(0);
			this.item = item;
		}

		// Uses the default mod id when the options select none
		@Override
		public final Song getSong() {
			// For example, a play mode id of 3 looks up getModById(3), while a null id falls back
			// to defaultKaraoke's mod id. Each call builds a fresh Song copy.
			return copyWithMod(this.item.getSong(), this.item.getSong().getModById(this.item.getSongOptions().getPlayModeId() != null ? this.item.getSongOptions().getPlayModeId().intValue() : SongModConstants.defaultKaraoke.getModId()));
		}

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final void writeToParcel(Parcel dest, int flags) {
			dest.writeParcelable(this.item, flags);
		}
	}

	public static final class HistoryKaraokeInfoRequest extends AbstractSongInfoRequest {
		public static final Parcelable.Creator<HistoryKaraokeInfoRequest> CREATOR = new HistoryKaraokeInfoRequestCreator();
		public final HistoryKaraokeItem item;

		public HistoryKaraokeInfoRequest(HistoryKaraokeItem item) {
			super(0);
			this.item = item;
		}

		@Override
		public final Song getSong() {
			// Same mod selection as the queue request, applied to the history item's song and
			// options.
			return copyWithMod(this.item.getSong(), this.item.getSong().getModById(this.item.getSongOptions().getPlayModeId() != null ? this.item.getSongOptions().getPlayModeId().intValue() : SongModConstants.defaultKaraoke.getModId()));
		}

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final void writeToParcel(Parcel dest, int flags) {
			dest.writeParcelable(this.item, flags);
		}
	}

	public static final class SetlistKaraokeInfoRequest extends AbstractSongInfoRequest {
		public static final Parcelable.Creator<SetlistKaraokeInfoRequest> CREATOR = new SetlistKaraokeInfoRequestCreator();
		public final SetlistSongItem item;

		public SetlistKaraokeInfoRequest(SetlistSongItem item) {
			super(0);
			this.item = item;
		}

		@Override
		public final Song getSong() {
			// Same mod selection again, taken from the setlist item's song and options.
			return copyWithMod(this.item.getSong(), this.item.getSong().getModById(this.item.getSongOptions().getPlayModeId() != null ? this.item.getSongOptions().getPlayModeId().intValue() : SongModConstants.defaultKaraoke.getModId()));
		}

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final void writeToParcel(Parcel dest, int flags) {
			dest.writeParcelable(this.item, flags);
		}
	}

	public static final class SongInfoRequest extends AbstractSongInfoRequest {
		public static final Parcelable.Creator<SongInfoRequest> CREATOR = new SongInfoRequestCreator();
		public final Song song;

		public SongInfoRequest(Song song) {
			super(0);
			this.song = song;
		}

		@Override
		public final Song getSong() {
			// Returned unchanged: no mod lookup happens for a bare song.
			return this.song;
		}

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final void writeToParcel(Parcel dest, int flags) {
			// Only the song is written; SongInfoRequestCreator reads it back with this class's
			// loader.
			dest.writeParcelable(this.song, flags);
		}
	}
}
