package apierrors

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.syvitro.kfandroid.data.model.base.ErrorDisplayEnum
import com.syvitro.kfandroid.data.model.base.KFApiErrorException
import com.syvitro.kfandroid.ui.KFDialog

import toasts.KFToast

import unnamed.ApiErrorEvent

/**
 * Shows an API error the way the server asks: NOTIFY as a toast, MODAL as the error dialog,
 * NONE not at all. The message is the text the server sent with the error.
 */
fun handleApiError(event: ApiErrorEvent, activity: FragmentActivity) {
    val apiError = event.apiError
    val message = apiError.message.content.toString()
    when (apiError.message.display) {
        ErrorDisplayEnum.NOTIFY -> KFToast.make(activity, message, true).show()
        ErrorDisplayEnum.MODAL -> {
            val dialog = KFDialog()
            dialog.arguments = Bundle().apply {
                putParcelable("api_error", KFApiErrorException(message, apiError))
            }
            dialog.show(activity.supportFragmentManager, "api_error")
        }
        else -> {}
    }
}
