/*
 * Maps track type ordinals to case numbers: BACKING_VOCAL to 1, LEAD_VOCAL_A to 2 and LEAD_VOCAL_B
 * to 3. Every other type keeps 0, which a switch treats as no matching case.
 */
package unnamed;

import com.syvitro.kcs.player.models.TrackOuterClass$Track;

// Lookup table for switching over track types
public abstract class TrackTypeSwitchMap {
    public static final int[] $SwitchMap$com$syvitro$kcs$player$models$TrackOuterClass$Track$Type;

    static {
        int[] table = new int[TrackOuterClass$Track.Type.values().length];
        // Each assignment is guarded separately, so a constant missing at runtime leaves only its
        // own slot at 0.
        try {
            table[TrackOuterClass$Track.Type.BACKING_VOCAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[TrackOuterClass$Track.Type.LEAD_VOCAL_A.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[TrackOuterClass$Track.Type.LEAD_VOCAL_B.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$syvitro$kcs$player$models$TrackOuterClass$Track$Type = table;
    }
}
