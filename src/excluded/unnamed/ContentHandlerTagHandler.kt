/*
 * Swaps the XML reader's content handler for a ContentHandlerReplacement wrapping the old handler
 * and output, only on an opening ContentHandlerReplacementTag with non-null reader and output.
 */
package unnamed

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

class ContentHandlerTagHandler : Html.TagHandler {
    override fun handleTag(opening: Boolean, tag: String?, out: Editable?, xmlReader: XMLReader?) {
        if (xmlReader == null || out == null || !opening || "ContentHandlerReplacementTag" != tag) {
            return
        }
        xmlReader.contentHandler = ContentHandlerReplacement(xmlReader.contentHandler, out)
    }
}
