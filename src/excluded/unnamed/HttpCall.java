/*
 * Contract for a cloneable call that can be queued with a callback, inspected and cancelled.
 */
package unnamed;

public interface HttpCall<T> extends Cloneable {
    HttpCall clone();

    void enqueue(ResponseCallback callback);

    HttpRequest getRequest();

    boolean isExecuted();

    void cancel();
}
