/*
 * Records a key that was seen with two values and builds the error that describes the clash.
 */
package unnamed;

public final class DuplicateEntryInfo {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateEntryInfo(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Returns the exception rather than throwing it, repeating the key on both sides. Key a with
     * values 1 and 2 gives Multiple entries with same key: a=1 and a=2, and null parts print as
     * null.
     */
    public final IllegalArgumentException duplicateKeyError() {
        Object key = this.key;
        String string = String.valueOf(key);
        String string2 = String.valueOf(this.firstValue);
        String string3 = String.valueOf(key);
        String string4 = String.valueOf(this.secondValue);
        StringBuilder sb = new StringBuilder("Multiple entries with same key: ");
        sb.append(string);
        sb.append("=");
        sb.append(string2);
        sb.append(" and ");
        sb.append(string3);
        sb.append("=");
        sb.append(string4);
        return new IllegalArgumentException(sb.toString());
    }
}
