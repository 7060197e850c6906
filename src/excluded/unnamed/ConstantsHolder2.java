package unnamed;

public abstract class ConstantsHolder2 {

    /**
     * Assigned in the static block, so this is not a compile-time constant, and reading it
     * initializes this class.
     */
    public static final int NO_VALUE;

    static {
        NO_VALUE = 0;
        // Reads ColorConstants so that its class is initialized together with this one.
        int colorDefault = ColorConstants.DEFAULT;
    }

}
