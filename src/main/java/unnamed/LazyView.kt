package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A view a fragment keeps a reference to: null until set, and dropped again when the fragment's
 * view is destroyed, so the fragment never holds a view of a destroyed layout.
 */
fun <T : View> lazyView(): ReadWriteProperty<Fragment, T?> = object : ReadWriteProperty<Fragment, T?> {
    private var view: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? = view

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        view = value
        if (value != null) {
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    view = null
                }
            })
        }
    }
}

/**
 * Adds [child] to this group, with [params] or the group's default ones when null; a null child,
 * or one that already has a parent, is left where it is.
 */
fun ViewGroup.attach(child: View?, params: ViewGroup.LayoutParams?) {
    if (child == null || child.parent != null) return
    if (params != null) addView(child, params) else addView(child)
}
