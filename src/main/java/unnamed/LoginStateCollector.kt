package unnamed

import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.presentation.model.ContentState
import com.syvitro.kfandroid.presentation.viewmodel.login.`LoginViewModel$LoginState`
import com.syvitro.kfandroid.remotelogin.LoginFragment
import kotlinx.coroutines.flow.FlowCollector
import android.text.SpannableStringBuilder

/**
 * Written from its caller (remotelogin/LoginFragment, no file held it): follows the remote login
 * screen's state. The screen shows its spinner while the login url is requested and its login
 * texts otherwise; once the backend has given the code for this device, the code is shown under
 * the address to open.
 */
class LoginStateCollector(private val fragment: LoginFragment) : FlowCollector<`LoginViewModel$LoginState`> {

    override suspend fun emit(value: `LoginViewModel$LoginState`) {
        fragment.setLoadingState(value.contentState is ContentState.Loading)
        val loginUrl = value.loginUrl ?: return
        val view = fragment.view ?: return
        view.findViewById<android.widget.TextView>(R.id.login_url_text)?.let { text ->
            // The first line (the address, with its highlight) stays; the code replaces any earlier one.
            val address = text.text.let { it.subSequence(0, it.indexOf('\n').takeIf { i -> i >= 0 } ?: it.length) }
            text.text = SpannableStringBuilder(address).append("\n")
                .append(fragment.getString(R.string.tv_remote_login_code, loginUrl.code))
        }
    }
}
