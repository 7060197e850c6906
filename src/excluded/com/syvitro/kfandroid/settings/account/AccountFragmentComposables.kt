/*
 * Builds the account settings screen in Compose from values and callbacks supplied by the caller,
 * so this code holds no account data itself and every edit is reported upward. AccountRoot stacks
 * an email field, a password row, first and last name fields, a birthday field, an optional
 * manage-subscription row, a delete row and, only when subscription info is present, a logout
 * button. AccountTextField is the shared input. Given an onClick, it becomes a read-only tap
 * target, which the birthday field uses to open a DatePickerDialog. The picked date returns
 * through DateSetListener to onBirthdayChange.
 */
package com.syvitro.kfandroid.settings.account

import android.app.DatePickerDialog
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.shape.RoundedCornerShape
import subscription.SubscriptionInfo
import datepicker.DateSetListener
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.settings.ui.AlertButton
import com.syvitro.kfandroid.settings.ui.SettingsColumn
import com.syvitro.kfandroid.settings.ui.SettingsRow
import dimens.Dimens
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import logging.Logger

/**
 * Every callback defaults to a no-op, so the screen can be composed with only the displayed
 * values. The value shown in each field changes only when the caller passes a new value back in.
 */
@Composable
fun AccountRoot(
    email: String,
    firstName: String,
    lastName: String,
    birthday: String,
    isAction: Boolean,
    subscriptionInfo: SubscriptionInfo?,
    onEmailChange: (String) -> Unit = {},
    onFirstNameChange: (String) -> Unit = {},
    onLastNameChange: (String) -> Unit = {},
    onBirthdayChange: (String) -> Unit = {},
    onPasswordClick: () -> Unit = {},
    onManageSubscriptionClick: () -> Unit = {},
    onDeleteAccountClick: () -> Unit = {},
    onLogoutClick: () -> Unit = {}
) {
    // Captured here during composition because the birthday click lambda runs later, outside
    // composition, and DatePickerDialog needs a Context to be built.
    val context = LocalContext.current

    SettingsColumn {

        AccountTextField(
            value = email,
            label = stringResource(id = R.string.apps_email),
            modifier = Modifier.padding(bottom = Dimens.itemSpacing),
            onValueChange = onEmailChange
        )

        SettingsRow(
            iconRes = R.drawable.ic_lock_16,
            title = stringResource(id = R.string.apps_password),
            onClick = onPasswordClick,
        )

        Spacer(modifier = Modifier.height(Dimens.sectionSpacing))

        SettingsRow(
            iconRes = R.drawable.ic_profile_16,
            title = stringResource(id = R.string.kfm_identity),
            isAction = false,
        )

        AccountTextField(
            value = firstName,
            label = stringResource(id = R.string.kfm_first_name),
            onValueChange = onFirstNameChange
        )

        AccountTextField(
            value = lastName,
            label = stringResource(id = R.string.kfm_last_name),
            modifier = Modifier.padding(top = Dimens.itemSpacing),
            onValueChange = onLastNameChange
        )

        Spacer(modifier = Modifier.height(Dimens.itemSpacing))

        SettingsRow(
            iconRes = R.drawable.ic_birthday_16,
            title = stringResource(id = R.string.kfm_birthday),
            subtitle = stringResource(id = R.string.kfm_settings_birthday_desc),
            isAction = false,
            content = {
                AccountTextField(
                    value = birthday,
                    label = stringResource(id = R.string.kfm_birthday),
                    modifier = it,
                    onClick = {
                        val formater = SimpleDateFormat("yyyy-MM-dd", Locale.US)

                        // Opens the picker on the stored birthday, or on today if it can't be parsed
                        val nowTime = Calendar.getInstance()
                        try {
                            // Parses with the same yyyy-MM-dd pattern the listener is given. For
                            // example, "1990-05-17" moves the calendar to 17 May 1990.
                            // SimpleDateFormat is lenient by default, so an out-of-range value
                            // such as "1990-13-01" rolls over to 1 January 1991 instead of
                            // failing.
                            formater.parse(birthday)?.let { date -> nowTime.time = date }
                        } catch (e: Exception) {
                            // Any parse failure, such as "17/05/1990", is logged and the calendar
                            // stays at the current date, so the picker still opens. Calendar.MONTH
                            // is zero-based, as DatePickerDialog expects, so it is passed without
                            // adjustment.
                            Logger.error(e)
                        }
                        DatePickerDialog(
                            context,
                            DateSetListener(nowTime, formater, onBirthdayChange),
                            nowTime.get(Calendar.YEAR),
                            nowTime.get(Calendar.MONTH),
                            nowTime.get(Calendar.DAY_OF_MONTH)
                        ).show()
                    }
                )
            }
        )

        // This screen-level isAction decides whether the manage-subscription row exists at all.
        // The isAction argument given to each SettingsRow is a separate per-row setting.
        if (isAction) {
            SettingsRow(
                title = stringResource(id = R.string.apps_manage_subscription),
                isAction = true,
                verticalPadding = Dimens.itemSpacing,
                onClick = onManageSubscriptionClick,
            )
        }

        SettingsRow(
            title = stringResource(id = R.string.apps_delete_account),
            isAction = true,
            verticalPadding = Dimens.itemSpacing,
            onClick = onDeleteAccountClick,
        )

        // run is used only as a null check. The spacer and logout button are composed only when
        // subscriptionInfo is non-null, and none of its members are read.
        subscriptionInfo?.run {
            Spacer(modifier = Modifier.height(Dimens.sectionSpacing))

            AlertButton(
                text = stringResource(id = R.string.kfm_action_logout),
                modifier = Modifier.fillMaxWidth(),
                onClick = onLogoutClick,
            )
        }
    }
}

/**
 * Works in two modes. With onClick null, the field is enabled and editable and can show a clear
 * icon. With onClick set, it is disabled and read-only, so typing cannot change it and taps go to
 * the clickable modifier instead. The label appears as the in-field placeholder, while the
 * placeholder parameter is drawn as caption text below the field.
 */
@Composable
fun AccountTextField(
    value: String,
    label: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onValueChange: (String) -> Unit = {},
    placeholder: String? = null,
) {
    // Focus state kept per field instance across recompositions. It is updated by onFocusChanged
    // and read only to decide whether the clear icon shows.
    var inFocus by remember { mutableStateOf(false) }

    Column() {
        // The caller's modifier comes first in the chain, so padding passed in, such as the email
        // field's bottom padding, sits outside the full-width, focus and click handling added
        // here.
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier
                .fillMaxWidth()
                .onFocusChanged { inFocus = it.hasFocus }
                .clickable { onClick?.invoke() },
            enabled = onClick == null,
            readOnly = onClick != null,
            placeholder = {
                Text(
                    text = label,
                    color = colorResource(R.color.placeholderLabel),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            },
            trailingIcon = {
                AnimatedVisibility(
                    visible = value.isNotEmpty() && inFocus && onClick == null,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // Shown only for an editable, focused field with text. Tapping it sends an
                    // empty string to onValueChange, and the field empties only if the caller
                    // feeds that value back in.
                    Icon(
                        imageVector = Icons.Default.Clear,
                        contentDescription = "Clear text",
                        modifier = Modifier.clickable { onValueChange("") }
                    )
                }
            },
            singleLine = true,
            shape = RoundedCornerShape(Dimens.cornerRadius),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = colorResource(id = R.color.secondaryGroupedBackground),
                cursorColor = colorResource(id = R.color.label),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
            ),
        )
        // Optional helper text below the field, separated by sectionSpacing and styled as a
        // caption. Nothing is drawn when it is null.
        placeholder?.also {
            Text(
                text = it,
                modifier = Modifier.padding(top = Dimens.sectionSpacing),
                style = MaterialTheme.typography.caption
            )
        }
    }
}
