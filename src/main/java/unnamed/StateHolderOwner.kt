package unnamed

import com.syvitro.kfandroid.presentation.utils.ViewStateContainer

/**
 * A view model that keeps its screen state in a [ViewStateContainer] it calls its state holder.
 */
interface StateHolderOwner {
    fun getStateHolder(): ViewStateContainer<*, *>
}
