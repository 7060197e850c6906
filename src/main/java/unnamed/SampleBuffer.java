/*
 * Abstract indexed float sample store that can be filled, copied and reset.
 */
package unnamed;

public abstract class SampleBuffer {
    public abstract int size();

    public abstract float sampleAt(int index);

    public abstract void fill(float value, int count);

    public abstract SampleBuffer copy();

    public abstract void reset();
}
