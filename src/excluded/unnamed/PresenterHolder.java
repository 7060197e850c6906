/*
 * Holds a single pj2 created with the holder; the final field is never reassigned.
 */
package unnamed;

public final class PresenterHolder {
    public final pj2 presenter = new pj2();
}
