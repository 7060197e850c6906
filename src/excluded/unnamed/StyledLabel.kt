/*
 * A ComponentDestination that also stores an optional custom text read from inflation attributes
 * and counts it in equality and hashing.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet

public class StyledLabel(
    st: NavigatorContext,
) : ComponentDestination(st), Styled {

    private var customText: String?

    init {
        customText = null
    }

    override fun postOpen1(context: Context, attrs: AttributeSet) {
        super.postOpen1(context, attrs)
        val a = context.resources.obtainAttributes(attrs, bh4.a)
        // The text is read from index 0 of the bh4.a attribute set; an absent value keeps any text
        // set earlier.
        val text = a.getString(0)
        if (text != null) {
            customText = text
        }
        // The TypedArray must be recycled once its values are read.
        a.recycle()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other != null && other is StyledLabel) {
            return super.equals(other) && customText == other.customText
        }
        return false
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + (customText?.hashCode() ?: 0)
    }

}
