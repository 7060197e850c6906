/*
 * Builds an Intent-backed navigation destination from inflated XML attributes and compares
 * destinations by what that intent would match. onInflate reads package, target class, action,
 * data URI and MIME type from a typed array, replaces the applicationId placeholder with the app's
 * package name, and fills the intent step by step. equals and hashCode combine the base
 * destination with Intent.filterEquals or filterHashCode and the MIME type, so extras do not
 * affect identity. toString appends the class name, or the action when there is no component.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet

class IntentDestination(navigatorContext: NavigatorContext) : ComponentDestination(navigatorContext) {
    public var intent: Intent? = null
    public var mimeType: String? = null

    public companion object {
        @JvmStatic
        fun replaceApplicationId(context: Context, pkg: String?): String? {
            if (pkg == null) {
                return null
            }
            return StringSplitterKt.replaceAll(pkg, "\${applicationId}", context.getPackageName())
        }
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other !is IntentDestination || !super.equals(other)) {
            return false
        }
        val intent = this.intent
        // filterEquals compares action, data, type, package, component and categories but not
        // extras; two null intents count as equal.
        if (!(if (intent != null) intent.filterEquals(other.intent) else other.intent == null) || this.mimeType != other.mimeType) {
            return false
        }
        return true
    }

    public override fun onInflate(context: Context, attrs: AttributeSet) {
        super.onInflate(context, attrs)
        // Indices 0 to 4 are read as class, action, data, MIME type and package, and the array is
        // recycled once all of them are read.
        val array = context.getResources().obtainAttributes(attrs, DestinationAttrs.ids)
        val packageName = replaceApplicationId(context, array.getString(4))
        if (this.intent == null) {
            this.intent = Intent()
        }
        this.intent?.setPackage(packageName)
        val targetClass = array.getString(0)
        if (targetClass != null) {
            // A class name starting with a dot is resolved against the app package, e.g.
            // ".MainActivity" becomes "com.example.MainActivity".
            val cls = if (targetClass[0] != '.') targetClass else "${context.packageName}$targetClass"
            if (this.intent == null) {
                this.intent = Intent()
            }
            this.intent?.component = ComponentName(context, cls)
        }
        val actionName = array.getString(1)
        if (this.intent == null) {
            this.intent = Intent()
        }
        // The action is overwritten unconditionally, so a missing attribute leaves it null.
        this.intent?.action = actionName
        val dataUri = replaceApplicationId(context, array.getString(2))
        if (dataUri != null) {
            val uri = Uri.parse(dataUri)
            if (this.intent == null) {
                this.intent = Intent()
            }
            this.intent?.data = uri
        }
        this.mimeType = replaceApplicationId(context, array.getString(3))
        array.recycle()
    }

    public override fun hashCode(): Int {
        val intent = this.intent
        // Mixes the base hash, the intent's filter hash and the MIME type hash with multiplier 31,
        // treating a null intent or MIME type as 0.
        var result = 31 * ((31 * super.hashCode()) + (if (intent != null) intent.filterHashCode() else 0))
        val mimeTypeHash = if (this.mimeType != null) this.mimeType.hashCode() else 0
        return result + mimeTypeHash
    }

    public override fun toString(): String {
        val intent = this.intent
        val componentName = intent?.component
        val sb = StringBuilder(super.toString())
        if (componentName != null) {
            sb.append(" class=")
            sb.append(componentName.getClassName())
        } else {
            val action = intent?.action
            if (action != null) {
                sb.append(" action=")
                sb.append(action)
            }
        }
        return sb.toString()
    }
}
