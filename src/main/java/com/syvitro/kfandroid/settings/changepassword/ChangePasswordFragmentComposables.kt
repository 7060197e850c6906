/*
 * Renders a stateless change-password form: a tinted padlock icon, a title and subtitle, three
 * password fields and a submit button, stacked in a SettingsColumn. Each field shows the string
 * passed in and reports every edit through its matching callback, so the caller owns the state and
 * must pass updated strings back for typing to show. The button just calls onSubmit; apart from a
 * non-empty check, no password rules are applied here.
 */
package com.syvitro.kfandroid.settings.changepassword

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.settings.ui.SettingsColumn
import com.syvitro.kfandroid.views.compose.PasswordTextField
import com.syvitro.kfandroid.views.compose.PrimaryButton
import theme.Spacing

/**
 * Each callback defaults to a no-op, so a preview can pass only the three strings, but then typing
 * leaves the fields unchanged.
 */
@Composable
fun ChangePasswordRoot(
    oldPassword: String,
    onOldPasswordChange: (String) -> Unit = {},
    newPassword: String,
    onNewPasswordChange: (String) -> Unit = {},
    confirmPassword: String,
    onConfirmPasswordChange: (String) -> Unit = {},
    onSubmit: () -> Unit = {}
) {
    // Read here so the confirm field's Done action can clear focus from the form.
    val focusManager = LocalFocusManager.current
    SettingsColumn {
        Image(
            painter = painterResource(R.drawable.ic_update_password_24),
            contentDescription = "Padlock",
            colorFilter = ColorFilter.tint(colorResource(R.color.label))
        )
        Text(
            text = stringResource(R.string.apps_update_password),
            modifier = Modifier.padding(top = Spacing.title),
            style = MaterialTheme.typography.body1
        )
        Text(
            text = stringResource(R.string.apps_update_password_subtitle),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption
        )
        // The first two fields ask for the Next IME action with no handler of their own; only the
        // confirm field uses Done.
        PasswordTextField(
            value = oldPassword,
            onValueChange = onOldPasswordChange,
            placeholder = stringResource(R.string.apps_enter_old_password),
            modifier = Modifier
                .padding(top = Spacing.oldField)
                .fillMaxWidth(),
            imeAction = ImeAction.Next
        )
        PasswordTextField(
            value = newPassword,
            onValueChange = onNewPasswordChange,
            placeholder = stringResource(R.string.apps_enter_new_password),
            modifier = Modifier
                .padding(top = Spacing.newField)
                .fillMaxWidth(),
            imeAction = ImeAction.Next
        )
        // Top padding reuses Spacing.title, the same gap as above the title text.
        PasswordTextField(
            value = confirmPassword,
            onValueChange = onConfirmPasswordChange,
            placeholder = stringResource(R.string.kfm_confirm_password),
            modifier = Modifier
                .padding(top = Spacing.title)
                .fillMaxWidth(),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            imeAction = ImeAction.Done
        )
        // Enabled only when all three fields are non-empty; the new and confirm fields are not
        // compared, so "b" and "c" still enable it, while an empty old password disables it.
        PrimaryButton(
            onClick = onSubmit,
            modifier = Modifier.padding(top = Spacing.button),
            text = stringResource(R.string.apps_update_password),
            enabled = oldPassword.isNotEmpty() && newPassword.isNotEmpty() && confirmPassword.isNotEmpty()
        )
    }
}
