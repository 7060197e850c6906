/*
 * Int-valued StateRecord. copyFrom casts the other record to IntKeyframe and takes its value, and
 * copyWithTime clones the value under a new time.
 */
package unnamed;

public final class IntKeyframe extends StateRecord {
    public int value;

    public IntKeyframe(long time, int value) {
        super(time);
        this.value = value;
    }

    @Override
    public final void copyFrom(StateRecord other) {
        other.getClass();
        this.value = ((IntKeyframe) other).value;
    }

    @Override
    public final StateRecord copyWithTime(long time) {
        return new IntKeyframe(time, this.value);
    }
}
