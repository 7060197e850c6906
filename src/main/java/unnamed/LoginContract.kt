package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.syvitro.kfandroid.presentation.viewmodel.login.paremeter.LoginParameter
import com.syvitro.kfandroid.remotelogin.LoginActivity

/**
 * Opens the login screen with its [LoginParameter] (under "PARAMETER", as the screen's other
 * callers pass it); the result is whether the login screen ended with RESULT_OK.
 */
class LoginContract : ActivityResultContract<LoginParameter, Boolean>() {
    override fun createIntent(context: Context, input: LoginParameter): Intent =
        Intent(context, LoginActivity::class.java).putExtra("PARAMETER", input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
