/*
 * Modifier node that links a toolbar handler to itself while attached and supplies the selection
 * rectangle. onAttach and onDetach set the handler's state and its back-reference. calculateRect
 * asks the provider function for a fresh rectangle and caches it in lastRect, and the magnifier
 * center is the center of that rectangle.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.modifier.ToolbarHandlerState;

public final class ToolbarHandlerNode extends NodeBase implements RectCalculator, ToolbarStateOwner {
    public NodeJob semanticsConfig;
    public TextStyleSpec lastRect;
    public androidx.compose.foundation.text.contextmenu.modifier.c toolbarHandler;
    public Callback onCopyRequest;
    public Callback onCutRequest;
    public OneArgFunction onPasteRequest;
    public final LazyValue toolbarState;

    public ToolbarHandlerNode(androidx.compose.foundation.text.contextmenu.modifier.c handler, Callback callback, Callback callback2, OneArgFunction rectProvider) {
        this.toolbarHandler = handler;
        this.onCopyRequest = callback;
        this.onCutRequest = callback2;
        this.onPasteRequest = rectProvider;
        // The toolbar state is created on the first getToolbarState call and reused after that.
        this.toolbarState = Lazies.lazy(new SwitchingInvoker(28, this));
        // EMPTY is returned until the provider has produced a real rectangle.
        this.lastRect = TextStyleSpec.EMPTY;
    }

    @Override
    public final ToolbarUiState getToolbarState() {
        return (ToolbarUiState) this.toolbarState.getValue();
    }

    @Override
    public final long calculateSelectionMagnifierCenter(OptionValue im) {
        return calculateRect(im).center();
    }

    @Override
    public final TextStyleSpec calculateRect(OptionValue im) {
        // When the node is detached, or the provider returns null, the last cached rectangle is
        // returned instead.
        if (!isAttached) {
            return this.lastRect;
        }
        TextStyleSpec rect = (TextStyleSpec) this.onPasteRequest.invoke(im);
        if (rect == null) {
            return this.lastRect;
        }
        this.lastRect = rect;
        return rect;
    }

    @Override
    public final void onAttach() {
        androidx.compose.foundation.text.contextmenu.modifier.c handler = this.toolbarHandler;
        handler.b = ToolbarHandlerState.Attached;
        handler.a = this;
    }

    @Override
    public final void onDetach() {
        androidx.compose.foundation.text.contextmenu.modifier.c handler = this.toolbarHandler;
        handler.b = ToolbarHandlerState.Detached;
        handler.a = null;
    }
}
