/*
 * Plain state holder with no methods: an attached flag, two mutable references, and a pointer
 * modifier built from this node.
 */
package unnamed;

public final class PointerInputNode implements ProviderSource {

    public final androidx.compose.ui.input.pointer.c pointerModifier = new androidx.compose.ui.input.pointer.c(this);
    public boolean isAttached;
    public Mapper inputSource;
    public TaggedCallback coroutineScope;

}
