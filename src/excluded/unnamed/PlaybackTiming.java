/*
 * Immutable snapshot of five playback values copied from a mutable PlaybackPositionState, with a
 * Bundle form keyed by short strings. toBundle writes only the values that differ from DEFAULT,
 * and fromBundle falls back to DEFAULT for any missing key, so an omitted entry and an entry equal
 * to the default read back the same. equals and hashCode compare all five values.
 */
package unnamed;

import android.os.Bundle;

public final class PlaybackTiming {
    /**
     * Created before the keys are assigned, which works because the constructor never reads them;
     * its values, from a fresh PlaybackPositionState, serve as the defaults in both Bundle
     * directions.
     */
    public static final PlaybackTiming DEFAULT = new PlaybackTiming(new PlaybackPositionState());
    public static final String KEY_FIFTH;
    public static final String KEY_FIRST;
    public static final String KEY_FOURTH;
    public static final String KEY_SECOND;
    public static final String KEY_THIRD;

    static {
        // Reading the shared value makes sure its class is initialized first
        String systemDescription = SystemInfo.description;
        // Radix 36 turns 0 to 4 into the one-character keys "0" to "4", shared by toBundle and
        // fromBundle.
        KEY_FIRST = Integer.toString(0, 36);
        KEY_SECOND = Integer.toString(1, 36);
        KEY_THIRD = Integer.toString(2, 36);
        KEY_FOURTH = Integer.toString(3, 36);
        KEY_FIFTH = Integer.toString(4, 36);
    }

    public final long positionUs;

    public final long durationMs;

    public final long bufferedPositionUs;

    public final float speed;

    public final float volume;

    public PlaybackTiming(PlaybackPositionState playbackPositionState) {
        this.volume = playbackPositionState.volume;
        this.speed = playbackPositionState.playbackSpeed;
        this.positionUs = playbackPositionState.positionUs;
        this.durationMs = playbackPositionState.durationUs;
        this.bufferedPositionUs = playbackPositionState.bufferedPositionUs;
    }

    public static PlaybackTiming fromBundle(Bundle bundle) {
        PlaybackPositionState playbackPositionState = new PlaybackPositionState();
        // Each getLong or getFloat returns the DEFAULT value when its key is absent, so an empty
        // Bundle yields a copy of DEFAULT.
        PlaybackTiming playbackTiming = DEFAULT;
        playbackPositionState.positionUs = bundle.getLong(KEY_FIRST, playbackTiming.positionUs);
        playbackPositionState.durationUs = bundle.getLong(KEY_SECOND, playbackTiming.durationMs);
        playbackPositionState.bufferedPositionUs = bundle.getLong(KEY_THIRD, playbackTiming.bufferedPositionUs);
        playbackPositionState.playbackSpeed = bundle.getFloat(KEY_FOURTH, playbackTiming.speed);
        playbackPositionState.volume = bundle.getFloat(KEY_FIFTH, playbackTiming.volume);
        return new PlaybackTiming(playbackPositionState);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        PlaybackTiming playbackTiming = DEFAULT;
        long defaultPosition = playbackTiming.positionUs;
        long position = this.positionUs;
        // Values equal to the default are skipped, so a snapshot that matches DEFAULT in all five
        // values produces an empty Bundle.
        if (position != defaultPosition) {
            bundle.putLong(KEY_FIRST, position);
        }
        long defaultDuration = playbackTiming.durationMs;
        long duration = this.durationMs;
        if (duration != defaultDuration) {
            bundle.putLong(KEY_SECOND, duration);
        }
        long defaultBuffered = playbackTiming.bufferedPositionUs;
        long buffered = this.bufferedPositionUs;
        if (buffered != defaultBuffered) {
            bundle.putLong(KEY_THIRD, buffered);
        }
        float defaultSpeed = playbackTiming.speed;
        float currentSpeed = this.speed;
        // Float != is used, so a NaN speed is always written, since NaN never equals the default.
        if (currentSpeed != defaultSpeed) {
            bundle.putFloat(KEY_FOURTH, currentSpeed);
        }
        float defaultVolume = playbackTiming.volume;
        float currentVolume = this.volume;
        if (currentVolume != defaultVolume) {
            bundle.putFloat(KEY_FIFTH, currentVolume);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackTiming)) {
            return false;
        }
        PlaybackTiming playbackTiming = (PlaybackTiming) obj;
        // Floats are compared with ==, so 0.0f and -0.0f count as equal, and a NaN value makes two
        // distinct instances unequal.
        return this.positionUs == playbackTiming.positionUs && this.durationMs == playbackTiming.durationMs && this.bufferedPositionUs == playbackTiming.bufferedPositionUs && this.speed == playbackTiming.speed && this.volume == playbackTiming.volume;
    }

    @Override
    public final int hashCode() {
        long position = this.positionUs;
        long duration = this.durationMs;
        long buffered = this.bufferedPositionUs;
        float currentSpeed = this.speed;
        // Each long is folded as (int)(v ^ (v >>> 32)) and the parts are combined with multiplier
        // 31. Zero floats, including -0.0f, contribute 0, which keeps hashes in line with equals.
        // With position 5 and everything else zero, the result is 5 * 31^4 = 4617605.
        int result = ((((int) (position ^ (position >>> 32)) * 31 + (int) (duration ^ (duration >>> 32))) * 31 + (int) ((buffered >>> 32) ^ buffered)) * 31
                + (currentSpeed != 0.0f ? Float.floatToIntBits(currentSpeed) : 0)) * 31;
        float currentVolume = this.volume;
        return result + (currentVolume != 0.0f ? Float.floatToIntBits(currentVolume) : 0);
    }
}
