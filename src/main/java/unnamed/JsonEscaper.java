/*
 * Writes a string as a quoted JSON literal. escapeTable is indexed by char code up to 92, the
 * backslash. It holds backslash-u forms for control characters and short forms for quote,
 * backslash and five control characters. escapeString copies unescaped runs in bulk and swaps in
 * the table entries.
 */
package unnamed;

public abstract class JsonEscaper {
    public static final String[] escapeTable;
    public static final byte[] escapeFlags;

    static {
        final int n = 93;
        final String[] array = new String[n];
        for (int index = 0; index < 32; ++index) {
            array[index] = "\\u" + hexDigit(index >> 12) + hexDigit(index >> 8) + hexDigit(index >> 4) + hexDigit(index);
        }
        array['\"'] = "\\\"";
        array['\\'] = "\\\\";
        array['\t'] = "\\t";
        array['\b'] = "\\b";
        array['\n'] = "\\n";
        array['\r'] = "\\r";
        array['\f'] = "\\f";
        escapeTable = array;
        final byte[] flags = new byte[n];
        int n2;
        for (int j = n2 = 0; j < 32; ++j) {
            flags[j] = 1;
        }
        flags[34] = 34;
        flags[92] = 92;
        flags[9] = 116;
        flags[8] = 98;
        flags[10] = 110;
        flags[13] = 114;
        flags[12] = 102;
        escapeFlags = flags;
    }

    public static final void escapeString(final StringBuilder sb, final String s) {
        s.getClass();
        sb.append('\"');
        final int length = s.length();
        int n = 0;
        int n2;
        // n marks where the pending unescaped run starts. For the input a, tab, b, the loop
        // appends a, then the tab escape, and sets n to 2; b is appended after the loop.
        for (int i = 0; i < length; ++i, n = n2) {
            final char char1 = s.charAt(i);
            n2 = n;
            if (char1 < JsonEscaper.escapeTable.length) {
                final String escape = JsonEscaper.escapeTable[char1];
                n2 = n;
                if (escape != null) {
                    sb.append(s, n, i);
                    sb.append(escape);
                    n2 = i + 1;
                }
            }
        }
        // n stays 0 only when nothing was escaped, so the whole string is appended in one call.
        if (n != 0) {
            sb.append(s, n, s.length());
        }
        else {
            sb.append(s);
        }
        sb.append('\"');
    }

    public static final char hexDigit(final int n) {
        // Only the low four bits are used: 0 to 9 become '0' to '9', and 10 to 15 become 'a' to
        // 'f', so code 31 gives digits 0, 0, 1, f.
        final int n2 = n & 0xF;
        char c;
        if (n2 < 10) {
            c = (char)(n2 + 48);
        }
        else {
            c = (char)(n2 - 10 + 97);
        }
        return c;
    }
}
