/*
 * Wraps another serial descriptor and reports that descriptor's serial name with "Array" appended
 * as its own, e.g. "Point" becomes "PointArray".
 */
package unnamed;

public final class ArrayDescriptor extends WrappingDescriptor {
    public final String arrayName;

    public ArrayDescriptor(DescriptorInfo serialDescriptor) {
        super(serialDescriptor);
        serialDescriptor.getClass();
        this.arrayName = serialDescriptor.getSerialName() + "Array";
    }

    @Override
    public final String getSerialName() {
        return this.arrayName;
    }
}
