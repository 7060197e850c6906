package unnamed

import com.syvitro.kfandroid.presentation.utils.ViewStateContainer

/**
 * A view model that keeps its screen state in a [ViewStateContainer].
 */
interface StateStoreOwner {
    fun getStateStore(): ViewStateContainer<*, *>
}
