package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the platform lets the list screens do: [flow] is true while browsing is restricted, and a
 * restricted list is never searchable.
 */
interface AppNavigator {
    val flow: StateFlow<Boolean>
}

/**
 * The TV platform never restricts browsing, so its flow stays false.
 */
class DefaultAppNavigator : AppNavigator {
    override val flow: StateFlow<Boolean> = MutableStateFlow(false)
}
