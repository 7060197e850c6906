/*
 * Value holding one isFromOfflineSetting flag, with equals, hashCode and toString based only on
 * that flag.
 */
package unnamed;

public final class DataCellularOrigin {
    public final boolean isFromOfflineSetting;

    public DataCellularOrigin(boolean isFromOfflineSetting) {
        super();
        this.isFromOfflineSetting = isFromOfflineSetting;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataCellularOrigin)) {
            return false;
        }
        DataCellularOrigin other = (DataCellularOrigin) obj;
        return isFromOfflineSetting == other.isFromOfflineSetting;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so only two hash values are
        // possible.
        return Boolean.hashCode(isFromOfflineSetting);
    }

    @Override
    public final String toString() {
        return "DataCellularOrigin(isFromOfflineSetting=" + isFromOfflineSetting + ")";
    }
}
