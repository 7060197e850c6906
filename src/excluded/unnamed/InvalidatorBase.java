/*
 * Abstract Invalidator subclass that only passes its int argument to Invalidator's constructor.
 */
package unnamed;

public abstract class InvalidatorBase extends Invalidator {

    public InvalidatorBase(int i) {
        super(i);
    }
}
