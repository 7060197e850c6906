/*
 * Holds one StateCell, created at construction and never replaced.
 */
package unnamed;

public final class SharedStateHolder {
    public final StateCell state;

    public SharedStateHolder() {
        super();
        StateCell stateCell = new StateCell();
        this.state = stateCell;
    }
}
