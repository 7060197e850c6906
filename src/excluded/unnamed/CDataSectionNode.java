/*
 * DOM CDATA section node that reuses TextNodeAdapter's handling of wrapped character data; both
 * constructors pass their argument straight to the superclass.
 */
package unnamed;

import org.w3c.dom.CDATASection;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Text;

public final class CDataSectionNode extends TextNodeAdapter implements CDATASection, XmlCharacterNode {
    public CDataSectionNode(CharacterData characterData) {
        super(characterData);
    }

    public CDataSectionNode(Text text) {
        super(text);
    }
}
