/*
 * Produces a lowercase hex MD5 digest of the input after swapping characters through a fixed
 * substitution table. The swap works on a copied char array, so the input string is untouched. If
 * MD5 is unavailable, the error is logged through Timber and the substituted text is returned
 * instead of a digest.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import kotlin.Pair;

import timber.log.Timber;

public abstract class Md5Hasher {
    /**
     * Keys are the 26 lowercase letters, 26 uppercase letters and 10 digits; any other character
     * is not a key and passes through unchanged.
     */
    public static final Map<Character, Character> charMap = kotlin.collections.MapsKt.mapOf(new Pair[] {new Pair('a', '9'), new Pair('b', 'N'), new Pair('c', 'p'), new Pair('d', 'W'), new Pair('e', 'X'), new Pair('f', 'k'), new Pair('g', 'j'), new Pair('h', 'L'), new Pair('i', 'K'), new Pair('j', 'I'), new Pair('k', 'u'), new Pair('l', 'z'), new Pair('m', '2'), new Pair('n', 'Z'), new Pair('o', 'x'), new Pair('p', 'y'), new Pair('q', 'H'), new Pair('r', 'V'), new Pair('s', 'Y'), new Pair('t', 'q'), new Pair('u', 'c'), new Pair('v', '3'), new Pair('w', 'v'), new Pair('x', 'd'), new Pair('y', 'M'), new Pair('z', 'A'), new Pair('A', 'g'), new Pair('B', '7'), new Pair('C', '6'), new Pair('D', 'U'), new Pair('E', 'J'), new Pair('F', 'a'), new Pair('G', 'S'), new Pair('H', 'Q'), new Pair('I', 'F'), new Pair('J', '8'), new Pair('K', '0'), new Pair('L', 't'), new Pair('M', 'o'), new Pair('N', '1'), new Pair('O', 'h'), new Pair('P', 'i'), new Pair('Q', 'D'), new Pair('R', 'm'), new Pair('S', 'R'), new Pair('T', 'E'), new Pair('U', 'w'), new Pair('V', 's'), new Pair('W', 'l'), new Pair('X', 'e'), new Pair('Y', 'P'), new Pair('Z', 'n'), new Pair('0', '5'), new Pair('1', 'r'), new Pair('2', 'f'), new Pair('3', 'O'), new Pair('4', 'T'), new Pair('5', 'G'), new Pair('6', 'C'), new Pair('7', 'B'), new Pair('8', '4'), new Pair('9', 'b')});

    public static final String hashWithSubstitution(String input) {
        String result;
        char[] charArray = input.toCharArray();
        for (int i = 0; i < input.length(); i++) {
            Character ch = Character.valueOf(charArray[i]);
            Map<Character, Character> map = charMap;
            if (map.containsKey(ch)) {
                Character replacement = map.get(Character.valueOf(charArray[i]));
                charArray[i] = replacement.charValue();
            }
        }
        String substituted = new String(charArray);
        // UTF-8 encoding means characters the table leaves alone, including non-ASCII ones, still
        // hash to the same bytes on every device.
        byte[] bytes = substituted.getBytes(kotlin.text.Charsets.UTF_8);
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.reset();
            instance.update(bytes);
            byte[] digest = instance.digest();
            StringBuffer stringBuffer = new StringBuffer();
            int length = digest.length;
            for (int i2 = 0; i2 < length; i2++) {
                // Masking with 255 turns a signed byte into 0 to 255, so byte -1 becomes 255 and
                // prints as "ff" rather than a negative value.
                int unsignedByte = digest[i2] & 255;
                String hexString = Integer.toHexString(unsignedByte);
                // Single-digit values get a leading zero, so 10 prints "a" and becomes "0a". Each
                // of the 16 digest bytes thus yields exactly two characters, for 32 in all.
                if (hexString.length() == 1) {
                    stringBuffer.append('0');
                }
                stringBuffer.append(hexString);
            }
            result = stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            Timber.Forest.e(e);
            result = substituted;
        }
        return "" + result;
    }
}
