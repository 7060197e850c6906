/*
 * Holds one shared NetworkHelper, created with argument 5 when the class loads.
 */
package unnamed;

public abstract class ConstantsHolder3 {

    public static final NetworkHelper POOL = new NetworkHelper(5);
}
