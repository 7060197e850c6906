package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import com.syvitro.kfandroid.R

/**
 * Written from its caller (remotelogin/LoginFragment, no file held it): the colour that marks the
 * part of a text to look at, the app's pink.
 */
fun Context.highlightColor(): Int = ContextCompat.getColor(this, R.color.karafun_pink)
