/*
 * Element that creates and updates a ToolbarHandlerNode from a handler, two Mapper values and a
 * visibility value. equals compares all four by reference, hashCode combines their hashes. update
 * moves the handler's back-link from the old handler to the new one and copies the remaining three
 * values into the node.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.modifier.ToolbarHandlerState;

final class ToolbarHandlerNodeElement extends NodeElementBase {
    public final androidx.compose.foundation.text.contextmenu.modifier.c handler;
    public final Mapper startHandle;
    public final Mapper endHandle;
    public final ToolbarVisibility visibility;

    public ToolbarHandlerNodeElement(androidx.compose.foundation.text.contextmenu.modifier.c cVar, Mapper startHandle, Mapper mapper, ToolbarVisibility toolbarVisibility) {
        this.handler = cVar;
        this.startHandle = startHandle;
        this.endHandle = mapper;
        this.visibility = toolbarVisibility;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolbarHandlerNodeElement)) {
            return false;
        }
        ToolbarHandlerNodeElement toolbarHandlerNodeElement = (ToolbarHandlerNodeElement) obj;
        return this.handler == toolbarHandlerNodeElement.handler && this.startHandle == toolbarHandlerNodeElement.startHandle && this.endHandle == toolbarHandlerNodeElement.endHandle && this.visibility == toolbarHandlerNodeElement.visibility;
    }

    public final int hashCode() {
        // Combines handler, startHandle, endHandle and visibility hashes in that order,
        // multiplying by 31 between steps.
        return this.visibility.hashCode() + ((this.endHandle.hashCode() + ((this.startHandle.hashCode() + (this.handler.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final ElementNode create() {
        return new ToolbarHandlerNode(this.handler, this.startHandle, this.endHandle, this.visibility);
    }

    @Override
    public final void update(ElementNode modifierNode) {
        ToolbarHandlerNode toolbarHandlerNode = (ToolbarHandlerNode) modifierNode;
        // The old handler's back-reference to this node is cleared before the new handler is
        // installed, so the old one no longer points at the node.
        toolbarHandlerNode.toolbarHandler.a = null;

        androidx.compose.foundation.text.contextmenu.modifier.c value = this.handler;
        toolbarHandlerNode.toolbarHandler = value;
        value.a = toolbarHandlerNode;

        // value.b is set to Attached or Detached according to the node's attached flag at the time
        // of the update.
        ToolbarHandlerState state = toolbarHandlerNode.attached ? ToolbarHandlerState.Attached : ToolbarHandlerState.Detached;
        value.b = state;

        // startHandle, endHandle and visibility go to onCopyRequest, onCutRequest and
        // onPasteRequest respectively.
        toolbarHandlerNode.onCopyRequest = this.startHandle;
        toolbarHandlerNode.onCutRequest = this.endHandle;
        toolbarHandlerNode.onPasteRequest = this.visibility;
    }
}
