/*
 * Builds a table that maps each IdentifierCase ordinal to a small fixed number (SONG 1, QUIZ 2,
 * IDENTIFIER_NOT_SET 3), so switch statements can branch on these numbers. Any constant that is
 * not listed keeps 0.
 */
package unnamed;

import com.syvitro.kcs.player.RequestOuterClass$AddToQueueRequest;

/**
 * Maps each add-to-queue identifier case to its position in switch statements.
 */
public abstract class IdentifierCaseMapping {
    public static final int[] $SwitchMap$com$syvitro$kcs$player$RequestOuterClass$AddToQueueRequest$IdentifierCase;

    static {
        int[] cases = new int[RequestOuterClass$AddToQueueRequest.IdentifierCase.values().length];
        // If a listed constant does not exist at run time, the NoSuchFieldError is swallowed and
        // that case is skipped, leaving its entry at 0.
        try {
            cases[RequestOuterClass$AddToQueueRequest.IdentifierCase.SONG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[RequestOuterClass$AddToQueueRequest.IdentifierCase.QUIZ.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[RequestOuterClass$AddToQueueRequest.IdentifierCase.IDENTIFIER_NOT_SET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$syvitro$kcs$player$RequestOuterClass$AddToQueueRequest$IdentifierCase = cases;
    }
}
