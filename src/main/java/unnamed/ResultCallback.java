/*
 * Callback contract that receives one result of any object type.
 */
package unnamed;

public interface ResultCallback {
    void onResult(Object result);
}
