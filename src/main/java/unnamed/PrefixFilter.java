/*
 * Filename filter that accepts names starting with the given prefix, whatever directory they are
 * in.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File dir, String name) {
        // The match is case-sensitive, and a null prefix throws NullPointerException.
        return name.startsWith(this.prefix);
    }
}
