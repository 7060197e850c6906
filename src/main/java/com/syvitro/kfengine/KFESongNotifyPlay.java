/*
 * Holds an immutable song id and short mod id, read by getters, with equality and hashing over
 * both fields.
 */
package com.syvitro.kfengine;

public final class KFESongNotifyPlay {
	private final int songId;
	private final short modId;
	
	public KFESongNotifyPlay(int songId, short modId) {
		this.songId = songId;
		this.modId = modId;
	}
	
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof KFESongNotifyPlay)) return false;
		KFESongNotifyPlay that = (KFESongNotifyPlay) other;

		if (songId != that.songId) return false;
		return modId == that.modId;
	}
	
	public final short getModId() {
		return this.modId;
	}
	
	public final int getSongId() {
		return this.songId;
	}
	
	@Override
	public int hashCode() {
		int result = Integer.hashCode(songId);
		// Gives 31*songId + modId; song 10 with mod 1 hashes to 311, and a negative modId lowers
		// the result.
		result = 31 * result + Short.hashCode(modId);
		return result;
	}
	
	@Override
	public String toString() {
		return "KFESongNotifyPlay(songId=" + songId + ", modId=" + (int) modId + ")";
	}
}
