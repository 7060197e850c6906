/*
 * Holds one immutable set of karaoke audio values, a pitch and tempo as shorts plus four float
 * volumes, with value equality over all six fields; no getters exist, so only equals, hashCode and
 * toString read them.
 */
package com.syvitro.kfengine;

public final class KFEKaraokeAudioSettings {
	private final short pitch;
	private final short tempo;
	private final float volumeBackingVocals;
	private final float volumeLeadA;
	private final float volumeLeadB;
	private final float volumeInstrumental;
	
	public KFEKaraokeAudioSettings(short pitch, short tempo, float backingVocals, float leadA, float leadB, float instrumental) {
		this.pitch = pitch;
		this.tempo = tempo;
		this.volumeBackingVocals = backingVocals;
		this.volumeLeadA = leadA;
		this.volumeLeadB = leadB;
		this.volumeInstrumental = instrumental;
	}
	
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof KFEKaraokeAudioSettings)) return false;
		KFEKaraokeAudioSettings that = (KFEKaraokeAudioSettings) other;

		if (pitch != that.pitch) return false;
		if (tempo != that.tempo) return false;
		// Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, unlike ==, which
		// keeps equals consistent with Float.hashCode.
		if (Float.compare(volumeBackingVocals, that.volumeBackingVocals) != 0) return false;
		if (Float.compare(volumeLeadA, that.volumeLeadA) != 0) return false;
		if (Float.compare(volumeLeadB, that.volumeLeadB) != 0) return false;
		return Float.compare(volumeInstrumental, that.volumeInstrumental) == 0;
	}
	
	@Override
	public int hashCode() {
		// Folds the fields in declaration order as ((((p*31+t)*31+b)*31+a)*31+lb)*31+i; for pitch
		// 1, tempo 2 and all volumes 0.0f the steps give 31, 1023, 31713, 983103 and 30476193, and
		// int arithmetic wraps on overflow.
		int result = Short.hashCode(pitch) * 31;
		result = (Short.hashCode(tempo) + result) * 31;
		result = (Float.hashCode(volumeBackingVocals) + result) * 31;
		result = (Float.hashCode(volumeLeadA) + result) * 31;
		result = (Float.hashCode(volumeLeadB) + result) * 31;
		return Float.hashCode(volumeInstrumental) + result;
	}
	
	@Override
	public String toString() {
		return new StringBuilder("KFEKaraokeAudioSettings(pitch=").append(pitch).append(", tempo=").append(tempo).append(", volumeBackingVocals=")
				.append(volumeBackingVocals)
				.append(", volumeLeadA=").append(volumeLeadA)
				.append(", volumeLeadB=").append(volumeLeadB)
				.append(", volumeInstrumental=").append(volumeInstrumental).append(")").toString();
	}
}
