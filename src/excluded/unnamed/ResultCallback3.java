/*
 * Callback receiving a ResultData value together with a boolean flag.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(ResultData duration, boolean fromGuest);
}
