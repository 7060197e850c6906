/*
 * Semantics dispatcher whose dispatch does nothing.
 */
package unnamed;

public final class NoOpDispatcher extends ModifierNode implements SemanticsDispatcher {
    @Override // unnamed.SemanticsDispatcher
    public final void dispatch(SemanticsScope semanticsScope) {
    }
}
