/*
 * Receives scroll limit and scroll progress reports.
 */
package unnamed;

public interface ScrollCallback {
    void onScrollLimit(int position, int offset, int extent, boolean reachedLimit);

    void onScrollProgress(int position, int offset, int extent, int progress);
}
