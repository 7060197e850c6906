/*
 * Describes a button as display text plus the intent it reports when pressed, and draws it in
 * Compose. invoke hands the whole object to the render service from the composition local when one
 * is set, and otherwise falls back to renderContent, which picks a Material renderer by style.
 * Every renderer calls the caller's onClick with this button's intent. hashCode and toString are
 * written by hand so that they also cover the properties declared in the body.
 */
package com.syvitro.android_shared.shared_ui.data

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import unnamed.ButtonStyle
import com.syvitro.android_shared.shared_ui.UIIntent
import unnamed.LocalRenderService
import unnamed.TextUI

data class ButtonUI(
    val text: TextUI,
    val intent: UIIntent,
) {
    /**
     * Properties declared in the body are left out of the generated equals, copy and componentN,
     * so only text and intent decide equality. These five values are fixed for every instance.
     */
    val enabled = true
    val shapeStyleUI = null
    val leadingIconUI: (@Composable (Modifier) -> Unit)? = null
    val trailingIconUI: (@Composable (Modifier) -> Unit)? = null
    val style: ButtonStyle = ButtonStyle.Filled

    /**
     * Renders through the provided render service when one is available,
     * otherwise with the built-in style.
     */
    @Composable
    operator fun invoke(onClick: (UIIntent) -> Unit, modifier: Modifier = Modifier) {
        // A null render service means no override is in scope, so the built-in rendering is used.
        when (val renderService = LocalRenderService.current) {
            null -> renderContent(onClick, modifier)
            else -> renderService(this, onClick, modifier)
        }
    }

    @Composable
    fun renderContent(onClick: (UIIntent) -> Unit, modifier: Modifier = Modifier) {
        // With style fixed to Filled, this dispatch always reaches renderFilled.
        when (style) {
            ButtonStyle.Filled   -> renderFilled(onClick, modifier)
            ButtonStyle.Outlined -> renderOutlined(onClick, modifier)
            ButtonStyle.Label    -> renderLabel(onClick, modifier)
            ButtonStyle.Button   -> renderButton(onClick, modifier)
        }
    }

    @Composable
    fun renderButton(onClick: (UIIntent) -> Unit, modifier: Modifier = Modifier) {
        val contentColor = MaterialTheme.colorScheme.onSurface
        // The transparent container with onSurface content makes this look like a text-only
        // button. The same color is passed to the text explicitly.
        Button(
            onClick = { onClick(intent) },
            modifier = modifier,
            enabled = enabled,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors().copy(containerColor = Color.Transparent, contentColor = contentColor)
        ) {
            Row {
                leadingIconUI?.invoke(Modifier.fillMaxHeight())
                // weight(1f) lets the text take the space left between the icons, which fill the
                // row's height. Long text is cut to one line with an ellipsis.
                text(Modifier.weight(1f), color = contentColor, overflow = TextOverflow.Ellipsis, maxLines = 1)
                trailingIconUI?.invoke(Modifier.fillMaxHeight())
            }
        }
    }

    @Composable
    fun renderFilled(onClick: (UIIntent) -> Unit, modifier: Modifier = Modifier) {
        // The tonal button's default colors are replaced with primary and onPrimary. Unlike
        // renderButton, no color is passed to the text.
        FilledTonalButton(
            onClick = { onClick(intent) },
            modifier = modifier,
            enabled = enabled,
            shape = ButtonDefaults.shape,
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary, contentColor = MaterialTheme.colorScheme.onPrimary)
        ) {
            Row {
                leadingIconUI?.invoke(Modifier.fillMaxHeight())
                text(Modifier.weight(1f), overflow = TextOverflow.Ellipsis, maxLines = 1)
                trailingIconUI?.invoke(Modifier.fillMaxHeight())
            }
        }
    }

    @Composable
    fun renderOutlined(onClick: (UIIntent) -> Unit, modifier: Modifier = Modifier) {
        OutlinedButton(
            onClick = { onClick(intent) },
            modifier = modifier,
            enabled = enabled,
            shape = ButtonDefaults.shape,
        ) {
            Row {
                leadingIconUI?.invoke(Modifier.fillMaxHeight())
                text(Modifier.weight(1f), overflow = TextOverflow.Ellipsis, maxLines = 1)
                trailingIconUI?.invoke(Modifier.fillMaxHeight())
            }
        }
    }

    /**
     * Unlike the other renderers, this one ignores both icons.
     */
    @Composable
    fun renderLabel(onClick: (UIIntent) -> Unit, modifier: Modifier = Modifier, color: Color? = null) {
        // The full width, click handling and background come before then(modifier), so the
        // caller's modifier is added after them and cannot drop them. A null color becomes
        // Unspecified.
        Row(Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = { onClick(intent) }, indication = LocalIndication.current, interactionSource = remember { MutableInteractionSource() })
            .background(MaterialTheme.colorScheme.background)
            .then(modifier),
            verticalAlignment = CenterVertically
        ) {
            text(color = color ?: Color.Unspecified)
        }
    }

    override fun hashCode(): Int {
        // For example, if text hashes to 1: 1*31 + 1231 (true's hash) = 1262. Then 1262*923521
        // (31^4) + style's hash, with Int overflow wrapping.
        var result = text.hashCode()
        result = result * 31 + enabled.hashCode()
        // shapeStyleUI, leadingIconUI and trailingIconUI are always null and contribute 0
        result = result * 31 * 31 * 31 * 31 + style.hashCode()
        result = result * 31 + intent.hashCode()
        return result
    }

    /**
     * The output lists the body properties as well, in the same order that hashCode folds them in.
     */
    override fun toString(): String =
        "ButtonUI(text=$text, enabled=$enabled, shapeStyleUI=$shapeStyleUI, leadingIconUI=$leadingIconUI, trailingIconUI=$trailingIconUI, style=$style, intent=$intent)"
}
