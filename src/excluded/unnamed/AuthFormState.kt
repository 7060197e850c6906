/*
 * Holds one snapshot of an auth form: mode, fields, password visibility, the mode being submitted,
 * messages and step.
 */
package unnamed

import com.syvitro.android_shared.auth.data.AuthMode
import com.syvitro.android_shared.auth.data.AuthStep

data class AuthFormState(
    val mode: AuthMode,
    val fields: AuthFields,
    val passwordVisible: Boolean,
    val submittingMode: AuthMode?,
    val errorMessage: String?,
    val emailSentMessage: String?,
    val step: AuthStep,
)
