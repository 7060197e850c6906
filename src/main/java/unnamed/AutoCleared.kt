package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value a fragment keeps for its view (a binding, a view): null until set, and dropped again
 * when the fragment's view is destroyed, so the fragment never holds on to a destroyed layout.
 */
fun <T> autoCleared(): ReadWriteProperty<Fragment, T?> = object : ReadWriteProperty<Fragment, T?> {
    private var held: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? = held

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        held = value
        if (value != null) {
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    held = null
                }
            })
        }
    }
}
