/*
 * Abstract WrapperBase subclass that only passes its target to the superclass constructor.
 */
package unnamed;

public abstract class DelegatingWrapper extends WrapperBase {
    public DelegatingWrapper(WrapperTarget target) {
        super(target);
    }
}
