/*
 * Renders a single-line password field whose text belongs to the caller: each edit goes out
 * through onValueChange, and the field shows whatever value is passed back in. A remembered flag
 * inside the composable decides whether characters are masked, and the trailing button flips it.
 * That flag survives recomposition but resets when the field leaves composition. The caller also
 * supplies the IME action and the keyboard handlers it triggers.
 */
package com.syvitro.kfandroid.views.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow

import com.syvitro.kfandroid.R

/**
 * The field starts masked because showPassword starts as true. Toggling it swaps
 * PasswordVisualTransformation for VisualTransformation.None, which changes only how the text is
 * drawn and never the value passed up.
 */
@Composable
fun PasswordTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier = Modifier,
    keyboardActions: KeyboardActions = KeyboardActions(),
    imeAction: ImeAction = ImeAction.Default
) {
    // true while the password is masked
    var showPassword by remember { mutableStateOf(true) }
    // Both indicator colors are transparent, so no underline shows whether the field is focused or
    // not. The filled background, with corners rounded to 8 percent, is the only visible boundary.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        shape = RoundedCornerShape(8),
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = colorResource(R.color.secondaryGroupedBackground),
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        ),
        singleLine = true,
        visualTransformation = if (showPassword) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = imeAction
        ),
        keyboardActions = keyboardActions,
        placeholder = {
            Text(
                text = placeholder,
                color = colorResource(R.color.placeholderLabel),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        leadingIcon = {
            Icon(
                imageVector = Icons.Filled.Lock,
                contentDescription = null
            )
        },
        trailingIcon = {
            IconButton(onClick = { showPassword = !showPassword }) {
                // While the text is masked the open-eye icon shows, and after a tap the
                // crossed-out one appears.
                Icon(
                    imageVector = if (showPassword) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                    contentDescription = "Password Visibility"
                )
            }
        },
    )
}
