/*
 * Builds switch lookup tables that turn the ordinal of an SDK enum constant into a fixed case
 * number starting at 1. Only the ConsentState table is stored, in the public field, and any
 * ordinal left unassigned stays 0.
 */
package unnamed;

import io.ellarix.sdk.EllarixAppState;
import io.ellarix.sdk.EllarixConsent;
import io.ellarix.sdk.config.ConsentState;

public abstract class ConsentStateMapping {
    public static final int[] $SwitchMap$io$ellarix$sdk$config$ConsentState;

    static {
        int[] consentStates = new int[ConsentState.values().length];
        // Each NoSuchFieldError catch lets the table still build when a constant is absent from
        // the enum at run time, leaving that slot at 0.
        try {
            // Example: DISABLED maps to 1, GRANTED to 2, PENDING to 3 and NOT_GRANTED to 4,
            // whatever their ordinals are.
            consentStates[ConsentState.DISABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            consentStates[ConsentState.GRANTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            consentStates[ConsentState.PENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            consentStates[ConsentState.NOT_GRANTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$ellarix$sdk$config$ConsentState = consentStates;
        // the app state and consent tables are filled but not kept
        int[] appStates = new int[EllarixAppState.values().length];
        try {
            appStates[EllarixAppState.FOREGROUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            appStates[EllarixAppState.BACKGROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        int[] consents = new int[EllarixConsent.values().length];
        try {
            consents[EllarixConsent.GRANTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            consents[EllarixConsent.NOT_GRANTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
