package unnamed;

public final class Identifier {

    public static final String ZERO_ID;
    public final String value;

    static {
        // Reads DeviceInfo so that its static state is initialized first.
        String deviceLabel = DeviceInfo.label;
        ZERO_ID = Integer.toString(0, 36);
    }

    public Identifier(String value) {
        this.value = value;
    }
}
