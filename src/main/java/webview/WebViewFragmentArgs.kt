package webview

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of WebViewFragment: the address of the page to show.
 */
data class WebViewFragmentArgs(val url: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("url", url) }

    companion object {
        /** Read by navArgs(); the url argument is required. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            val url = bundle.getString("url")
                ?: throw IllegalArgumentException("Argument \"url\" is missing and does not have an android:defaultValue")
            return WebViewFragmentArgs(url)
        }
    }
}
