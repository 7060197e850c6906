/*
 * Subclasses test a Request and choose its ResultStep array.
 */
package unnamed;

public abstract class ResultSelector {

    public abstract boolean accepts(Request request);

    public abstract ResultStep[] select(Request request);
}
