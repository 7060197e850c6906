/*
 * Holds one global mutable int counter, starting at 0, and a singleton INSTANCE.
 */
package unnamed;

public final class CounterHolder {
    public static int count;
    public static final CounterHolder INSTANCE = new CounterHolder();
}
