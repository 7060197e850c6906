/*
 * Immutable value pairing a URL with an int slot and a long timestamp, all set once in the
 * constructor.
 */
package unnamed;

import java.net.URL;

public final class UrlEntry {
    public final long timestamp;
    public final URL url;
    public final int slot;

    public UrlEntry(int slot, URL url, long timestamp) {
        this.slot = slot;
        this.url = url;
        this.timestamp = timestamp;
    }
}
