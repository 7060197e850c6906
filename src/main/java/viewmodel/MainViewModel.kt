package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-scoped state the screens share: whether the mini player is shown and whether the
 * activity shows its loading indicator.
 */
class MainViewModel : ViewModel() {
    val visibility = MutableLiveData<Boolean>()

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    fun setLoading(loading: Boolean) {
        _loading.value = loading
    }
}
