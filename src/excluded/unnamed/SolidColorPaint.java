/*
 * Leaf ColorSource node that reports the type name "solidColor", has no children and has a visitor
 * hook that does nothing.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SolidColorPaint extends ColorSource implements NamedNode {
    @Override
    public final List children() {
        return Collections.emptyList();
    }

    @Override
    public final void accept(NodeVisitor visitor) {
    }

    @Override
    public final String typeName() {
        return "solidColor";
    }
}
