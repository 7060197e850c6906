/*
 * Maps a position in a LayoutSource to an offset that is returned as a long.
 */
package unnamed;

public interface LayoutOffsetProvider {
    long offsetForPosition(LayoutSource source, int position);
}
