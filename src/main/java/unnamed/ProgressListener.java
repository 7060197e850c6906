/*
 * Callback base where only onEvent must be overridden; others do nothing.
 */
package unnamed;

public abstract class ProgressListener {
    public void onStart(int value) {
    }

    public void onProgress(int position, float fraction, int offset) {
    }

    public abstract void onEvent(int value);
}
