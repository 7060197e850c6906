/*
 * Builds a string from a list with a separator, prefix, postfix and optional transform. Also
 * provides two helpers that always throw.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class ListJoinKt {
    // Bits of flags replace the separator, prefix, postfix and transform with their defaults.
    public static String joinToString(List list, String separator, kotlin.jvm.functions.Function1 transform, int flags) {
        // Each set bit picks a fixed value: bit 1 the separator ", ", bit 2 an empty prefix, bit 4
        // an empty postfix, bit 32 no transform. Clear bits keep the given separator and
        // transform, or the bracketed prefix and postfix. For example, flags 39 on [a, b] give "a,
        // b".
        separator = (flags & 1) != 0 ? ", " : separator;
        String empty = "";
        String prefix = (flags & 2) != 0 ? empty : "[\n\t";
        String postfix = (flags & 4) != 0 ? empty : "\n]";
        if ((flags & 32) != 0) {
            transform = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) prefix);
        Iterator<Object> it = list.iterator();
        int count = 0;
        while (it.hasNext()) {
            Object next = it.next();
            count++;
            // The separator goes before every element except the first, so an empty list yields
            // only the prefix and postfix.
            if (count > 1) {
                sb.append((CharSequence) separator);
            }
            if (transform != null) {
                sb.append((CharSequence) transform.invoke(next));
            } else if ((next instanceof CharSequence) || next == null) {
                sb.append((CharSequence) next);
            } else if (next instanceof Character) {
                sb.append(((Character) next).charValue());
            } else {
                sb.append((CharSequence) next.toString());
            }
        }
        sb.append((CharSequence) postfix);
        return sb.toString();
    }

    /**
     * Always throws, so it never returns a value despite its Void type.
     */
    public static final Void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
