/*
 * Entry that exposes its key and its value, each as a Callback.
 */
package unnamed;

public interface KeyValueEntry {
    Callback getValue();
    Callback getKey();
}
