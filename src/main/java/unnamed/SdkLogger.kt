package unnamed

import android.util.Log

/** Static logger of the analytics SDK's registry code (before the SDK's own logger exists). */
class SdkLogger(val id: Int) {
    fun d(message: String) {
        Log.d("Ellarix", message)
    }
}
