/*
 * Singleton modifier element that creates a focus node from fixed arguments and never updates it.
 * Equality is identity and the hash is a constant, so every use of INSTANCE compares equal.
 */
package unnamed;

public final class FocusTargetElement extends ModifierNodeElement {
    public static final FocusTargetElement INSTANCE = new FocusTargetElement();

    private FocusTargetElement() {}

    @Override
    public final ModifierNode create() {
        return new androidx.compose.ui.focus.d(0, null, 15);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public final int hashCode() {
        return 1739042953;
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
    }
}
