/*
 * Renders a card-style dialog body in Compose: an optional title, message and error line, one text
 * field, and optional cancel and confirm buttons, with the typed text handed to onConfirm. The
 * text lives in saveable state. Each accepted edit updates that state, the local string read by
 * the confirm lambdas, and the confirm-enabled flag. A window-focus listener, registered through a
 * DisposableEffect, moves keyboard focus to the field whenever the window regains focus and is
 * removed when the composable leaves or the observer changes.
 */
package com.syvitro.kfandroid.views.compose

import android.view.ViewTreeObserver
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import com.syvitro.kfandroid.R
import theme.Dimens

@Composable
fun KarafunTextFieldDialogComposable(
    title : String? = null,
    message : String? = null,
    confirmText: String? = null,
    onConfirm: ((String) -> Unit)? = null,
    cancelText: String? = null,
    onCancel: (() -> Unit)? = null,
    errorText: String? = null,
    maxLength: Int? = null,
    singleLine: Boolean = false
) {
    // Saved with TextFieldValue.Saver so both the text and the cursor/selection survive activity
    // recreation; starts empty.
    var textValue = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue("")) }
    // Refreshed from state on every recomposition and also reassigned in onValueChange, so the
    // onDone and confirm lambdas built in this composition read the newest text even before the
    // next recomposition.
    var textString = textValue.value.text
    val focusRequester = remember { FocusRequester() }
    // When singleLine is false, confirm stays enabled; when it is true, confirm starts disabled
    // because the field starts empty. This flag uses remember, not rememberSaveable.
    val isConfirmEnabled = remember { mutableStateOf(!singleLine) }

    // Requests focus on the text field whenever the window gains focus
    val focusedListener = remember { ViewTreeObserver.OnWindowFocusChangeListener { if (it == true) focusRequester.requestFocus() } }
    val view = LocalView.current.viewTreeObserver
    // Keyed on the observer so that a new observer gets the listener and the old one is cleaned
    // up; the isAlive check is needed because calls on a dead ViewTreeObserver throw.
    DisposableEffect(view) {
        view.addOnWindowFocusChangeListener(focusedListener)
        onDispose { if (view.isAlive) view.removeOnWindowFocusChangeListener(focusedListener) }
    }

    // The Int overload takes a percentage, so each corner is 12% of the card's shorter side.
    Card(shape = RoundedCornerShape(12)) {
        Column(
            modifier = Modifier.padding(
                start = Dimens.Dialog.contentPadding,
                top = Dimens.Dialog.contentPadding,
                end = Dimens.Dialog.contentPadding,
                bottom = Dimens.Dialog.contentBottomPadding
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {

            title?.let {
                Text(it, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.subtitle1)
            }

            message?.let { message ->
                Text(message,
                    modifier = Modifier.padding(top = Dimens.Dialog.contentPadding ),
                    style = MaterialTheme.typography.body2,
                )
            }

            // The field always renders single-line; the singleLine parameter only decides whether
            // empty text can be confirmed. The keyboard Done action calls onConfirm directly,
            // without consulting isConfirmEnabled.
            TextField(
                value = textValue.value,
                onValueChange = {
                    if (maxLength == null || it.text.length <= maxLength) {
                        // An edit longer than maxLength is dropped whole, not truncated: with
                        // maxLength 5 and "abcd" in the field, pasting "xy" gives "abcdxy" (6
                        // characters), so the field stays "abcd".
                        textValue.value = it
                        textString = it.text
                        // With singleLine true, "" disables confirm and "a" enables it; with
                        // singleLine false the result is always true.
                        isConfirmEnabled.value = !singleLine || it.text.isNotEmpty()
                    }
                },
                colors =  TextFieldDefaults.textFieldColors(
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                ),
                shape = RoundedCornerShape(Dimens.Dialog.textFieldCornerRadius),
                singleLine = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens.Dialog.contentPadding)
                    .focusRequester(focusRequester)
                    .onFocusChanged { },
                keyboardActions = KeyboardActions(onDone = { onConfirm?.invoke(textString) }),
            )

            // Shown whenever errorText is non-null, regardless of the current input.
            errorText?.let {
                Text(it,
                    color = colorResource(id = R.color.error_text),
                    style = MaterialTheme.typography.caption
                )
            }

            Row(modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start) {

                // Each button appears only when its label is given; a null callback leaves the
                // button visible but doing nothing on click.
                if (cancelText != null) {
                    TextButton(onClick = { onCancel?.invoke() }) {
                        Text(cancelText,
                            color = colorResource(id = R.color.label),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.subtitle1)
                    }
                }

                if (confirmText != null) {
                    TextButton(
                        onClick = { onConfirm?.invoke(textString) },
                        enabled = isConfirmEnabled.value) {
                        Text(confirmText,
                            color = colorResource(id = if (isConfirmEnabled.value) R.color.karafun_pink else R.color.tertiaryLabel),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.subtitle1)
                    }
                }
            }
        }
    }
}
