/*
 * Modifier element that does not build a node of its own: create returns the object held in
 * focusProperties.c, and update changes nothing.
 */
package unnamed;

public final class FocusElement extends ModifierNodeElement {
    public final androidx.compose.ui.focus.c focusProperties;

    public FocusElement(androidx.compose.ui.focus.c focusProperties) {
        this.focusProperties = focusProperties;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is by identity, so two separate elements never compare equal, even when they
        // hold the same node.
        return this == other;
    }

    @Override
    public final int hashCode() {
        return this.focusProperties.c.hashCode();
    }

    @Override
    public final ModifierNode create() {
        return this.focusProperties.c;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        // Nothing to update; only the node type is checked.
        androidx.compose.ui.focus.d node = (androidx.compose.ui.focus.d) modifierNode;
    }
}
