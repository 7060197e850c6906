/*
 * Turns a string into Codabar modules, true for bar and false for space. encode first settles the
 * start and stop guards, then sizes the output by summing each character's module width, and
 * finally writes seven alternating bar and space elements per character with a one-module space
 * between characters, looking each code up in CodabarSupport.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;

import java.util.Collections;
import java.util.Set;

/**
 * Encodes strings to Codabar format.
 */
public final class CodabarEncoder extends BarcodeEncoder {

    public static final char[] startStopChars = {'A', 'B', 'C', 'D'};
    public static final char[] altStartStopChars = {'T', 'N', '*', 'E'};
    public static final char[] symbolChars = {'/', ':', '+', '.'};
    public static final char defaultGuard = startStopChars[0];

    @Override
    public final boolean[] encode(String input) {
        String finalContents = input;
        // Empty or one-character input gets the default guard on both sides without its characters
        // being checked here, so "" becomes "AA".
        if (finalContents.length() < 2) {
            finalContents = defaultGuard + finalContents + defaultGuard;
        } else {
            char firstChar = Character.toUpperCase(finalContents.charAt(0));
            char lastChar = Character.toUpperCase(finalContents.charAt(finalContents.length() - 1));
            boolean firstInStartStops = CodabarSupport.containsChar(firstChar, startStopChars);
            boolean lastInStartStops = CodabarSupport.containsChar(lastChar, startStopChars);
            boolean firstInAltStops = CodabarSupport.containsChar(firstChar, altStartStopChars);
            boolean lastInAltStops = CodabarSupport.containsChar(lastChar, altStartStopChars);
            // Guards are accepted only in pairs from the same set, case-insensitively: "A12B" and
            // "t12n" pass, while "A12N" is reported as invalid.
            if (firstInStartStops) {
                if (!lastInStartStops) {
                    CoroutineErrors.throwIllegalArgument("Invalid start/end guards: ".concat(finalContents));
                    return null;
                }
            } else if (firstInAltStops) {
                if (!lastInAltStops) {
                    CoroutineErrors.throwIllegalArgument("Invalid start/end guards: ".concat(finalContents));
                    return null;
                }
            } else {
                // With no leading guard, a trailing guard alone is invalid; otherwise "123"
                // becomes "A123A".
                if (lastInStartStops || lastInAltStops) {
                    CoroutineErrors.throwIllegalArgument("Invalid start/end guards: ".concat(finalContents));
                    return null;
                }
                finalContents = defaultGuard + finalContents + defaultGuard;
            }
        }

        // Starts at 20 for the two guard characters at 10 modules each; each digit, '-' or '$'
        // adds 9 and each of / : + . adds 10.
        int codeLength = 20;
        for (int i = 1; i < finalContents.length() - 1; i++) {
            if (Character.isDigit(finalContents.charAt(i)) || finalContents.charAt(i) == '-' || finalContents.charAt(i) == '$') {
                codeLength += 9;
            } else if (CodabarSupport.containsChar(finalContents.charAt(i), symbolChars)) {
                codeLength += 10;
            } else {
                throw new IllegalArgumentException("Cannot encode : '" + finalContents.charAt(i) + "'");
            }
        }

        // One extra module per gap between characters: "A12B" needs 20 + 9 + 9 = 38 plus 3 gaps,
        // 41 in all.
        boolean[] result = new boolean[codeLength + (finalContents.length() - 1)];
        int pos = 0;

        for (int i = 0; i < finalContents.length(); i++) {
            char contentsChar = Character.toUpperCase(finalContents.charAt(i));
            char c = contentsChar;
            // Alternate guards T, N, * and E are encoded as A, B, C and D, and only at the two
            // ends.
            if (i == 0 || i == finalContents.length() - 1) {
                switch (contentsChar) {
                    case 'T':
                        c = 'A';
                        break;
                    case 'N':
                        c = 'B';
                        break;
                    case '*':
                        c = 'C';
                        break;
                    case 'E':
                        c = 'D';
                        break;
                    default:
                        break;
                }
            }
            int code = 0;
            for (int k = 0; k < 20; k++) {
                if (c == CodabarSupport.alphabet[k]) {
                    code = CodabarSupport.characterEncodings[k];
                    break;
                }
            }
            boolean color = true;
            int counter = 0;
            int bit = 0;
            while (bit < 7) { // A character consists of 7 digit.
                result[pos] = color;
                pos++;
                // Bits are read from bit 6 down; a 0 gives a one-module element, while a 1 keeps
                // the colour for a second module via counter before flipping.
                if (((code >> (6 - bit)) & 1) == 0 || counter == 1) {
                    color = !color; // Flip
                    bit++;
                    counter = 0;
                } else {
                    counter++;
                }
            }
            if (i < finalContents.length() - 1) {
                result[pos] = false;
                pos++;
            }
        }
        return result;
    }

    @Override
    public final Set getSupportedFormats() { return (Set) Collections.singleton(BarcodeFormat.CODABAR);

    }
}
