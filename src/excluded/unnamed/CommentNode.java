/*
 * Wraps a DOM node as a Comment, accepting either a CharacterData or any Node and passing it
 * unchanged to NodeWrapper.
 */
package unnamed;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Comment;
import org.w3c.dom.Node;

public final class CommentNode extends NodeWrapper implements Comment, DomMarker {
    public CommentNode(CharacterData data) {
        super(data);
    }

    public CommentNode(Node comment) {
        super(comment);
    }
}
