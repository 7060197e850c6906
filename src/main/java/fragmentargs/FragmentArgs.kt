package fragmentargs

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * A fragment argument read from its arguments bundle under [key] on each access; reading it before
 * the arguments are set, or when the key is missing, throws.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T : Any> serializableArg(key: String): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { fragment, _ ->
        fragment.requireArguments().getSerializable(key) as T?
            ?: throw IllegalStateException("Missing argument $key")
    }
