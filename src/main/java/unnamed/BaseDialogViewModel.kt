package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Base of the dialog view models: [loading] is true while the dialog's action runs.
 */
abstract class BaseDialogViewModel : ViewModel() {
    val loading = MutableStateFlow(false)
}
