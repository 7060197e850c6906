/*
 * Composes an error screen inside a ConstraintLayout scope: an icon chosen by the image type, a
 * title, a description and an optional button. Each element is placed through its own constraint
 * reference. Each later element's constraints are built from the reference before it, so the title
 * follows the icon, the description follows the title and the button follows the description.
 * Constraint lambdas are cached in the composer's slots and rebuilt only when their source
 * reference changes.
 */
package com.syvitro.android_shared.shared_ui.compose.error.component

import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import errorlayout.IconConstraints
import errorlayout.RefConstraints
import errormodel.CustomErrorImage
import errormodel.DefaultErrorImage
import errormodel.ErrorContent
import illustration.Illustrations
import theme.Dimens

class ErrorComposableContent(
    private val expanded: MutableState<Unit>,
    private val layout: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    private val content: ErrorContent,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int): Unit {

        // The low two bits of changed carry the caller's change state; the value 2 with a skipping
        // composer means nothing changed, so the whole body is skipped and its groups are kept.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }

        // Touches the shared state on every composition that is not skipped; reset then clears the
        // scope's earlier references before createRefs builds fresh ones.
        expanded.value = Unit

        layout.reset()

        // Outer group, closed by the last endReplaceGroup; each image branch opens and closes its
        // own group, the empty else branch included, so the slot structure stays balanced whatever
        // the image type.
        composer.startReplaceGroup(-570116837)
        // Four references, used in order for the icon, the title, the description and the button.
        val (constrainedItem, constrainedItem1, constrainedItem2, constrainedItem3) = layout.createRefs()
        val content = content
        val icon = content.image

        if (icon is DefaultErrorImage) {
            composer.startReplaceGroup(-570004463)
            composer.startReplaceGroup(1921282042)
            // Remember pattern: on first composition the slot holds Composer.Empty, so
            // IconConstraints.defaultImage is stored; later compositions read it back, and since
            // there is no key it is never rebuilt.
            val value = composer.rememberedValue()
            val empty = Composer.Empty

            val iconConstraints: ConstrainScope.() -> Unit

            if (value === empty) {
                val defaultConstraints = IconConstraints.defaultImage
                composer.updateRememberedValue(defaultConstraints)
                iconConstraints = defaultConstraints
            } else {
                iconConstraints = value as ConstrainScope.() -> Unit
            }

            composer.endReplaceGroup()
            Illustrations.ResourceIllustration(
                o_2.b(with(layout) { Modifier.constrainAs(constrainedItem, iconConstraints) }, 0.5f)
                    .padding(Dimens.spacing),
                2131951630,
                null,
                null,
                null,
                composer,
                0
            )
            composer.endReplaceGroup()
        } else if (icon is CustomErrorImage) {
            composer.startReplaceGroup(-569397266)
            val painter1 = icon.icon

            composer.startReplaceGroup(1921299406)
            // Same uncached-then-stored pattern as the default branch, but seeded with
            // IconConstraints.customImage.
            val value2 = composer.rememberedValue()
            val empty = Composer.Empty

            val imageConstraints: ConstrainScope.() -> Unit

            if (value2 === empty) {
                val customConstraints = IconConstraints.customImage
                composer.updateRememberedValue(customConstraints)
                imageConstraints = customConstraints
            } else {
                imageConstraints = value2 as ConstrainScope.() -> Unit
            }

            composer.endReplaceGroup()
            painter1.Draw(
                o_2.b(with(layout) { Modifier.constrainAs(constrainedItem, imageConstraints) }, 0.5f),
                "icon error",
                composer,
                48,
                0
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-568831330)
            composer.endReplaceGroup()
        }

        val localTypography = LocalTypography

        val typography = composer.consume(localTypography)

        val textStyleTitle = typography.f.copy(fontWeight = FontWeight.p)

        composer.startReplaceGroup(1921322606)
        // changed reports true when this reference differs from the one seen last time; e.g. on
        // the first run the slot is Composer.Empty, so RefConstraints(constrainedItem, 0) is built
        // and stored, and a later run with the same reference reuses it.
        val titleChanged = composer.changed(constrainedItem)
        val value5 = composer.rememberedValue()
        // This empty stays in scope for the description and button checks below; the branch-local
        // ones above do not.
        val empty = Composer.Empty
        val titleConstraints: ConstrainScope.() -> Unit

        if (titleChanged || value5 === empty) {
            val newTitleConstraints = RefConstraints(constrainedItem, 0)
            composer.updateRememberedValue(newTitleConstraints)
            titleConstraints = newTitleConstraints
        } else {
            titleConstraints = value5 as ConstrainScope.() -> Unit
        }

        composer.endReplaceGroup()
        val titleModifier = with(layout) { Modifier.constrainAs(constrainedItem1, titleConstraints) }

        content.title.Display(
            titleModifier.padding(horizontal = Dimens.spacing),
            3,
            textStyleTitle,
            0,
            composer,
            0
        )

        val textStyleContent = typography.k_2
        composer.startReplaceGroup(1921340966)
        // Description constraints come from the title's reference with 1, and are rebuilt only
        // when that reference changes.
        val descriptionChanged = composer.changed(constrainedItem1)
        val value7 = composer.rememberedValue()

        val descriptionConstraints: ConstrainScope.() -> Unit

        if (descriptionChanged || value7 === empty) {
            val newDescriptionConstraints = RefConstraints(constrainedItem1, 1)
            composer.updateRememberedValue(newDescriptionConstraints)
            descriptionConstraints = newDescriptionConstraints
        } else {
            descriptionConstraints = value7 as ConstrainScope.() -> Unit
        }

        composer.endReplaceGroup()
        val descriptionModifier = with(layout) { Modifier.constrainAs(constrainedItem2, descriptionConstraints) }

        content.description.Display(
            descriptionModifier.padding(horizontal = Dimens.spacing),
            3,
            textStyleContent,
            0,
            composer,
            0
        )

        // This group is opened even when there is no button, so the group structure is the same
        // with or without one.
        composer.startReplaceGroup(1921352663)
        val button = content.button

        if (button != null) {
            composer.startReplaceGroup(1921354398)
            // Button constraints are keyed on the description's reference and built with 2; they
            // are computed only while a button exists.
            val buttonChanged = composer.changed(constrainedItem2)
            val value9 = composer.rememberedValue()
            val buttonConstraints: ConstrainScope.() -> Unit
            if (buttonChanged || value9 === empty) {
                val newButtonConstraints = RefConstraints(constrainedItem2, 2)
                composer.updateRememberedValue(newButtonConstraints)
                buttonConstraints = newButtonConstraints
            } else {
                buttonConstraints = value9 as ConstrainScope.() -> Unit
            }
            composer.endReplaceGroup()

            button.Render(
                with(layout) { Modifier.constrainAs(constrainedItem3, buttonConstraints) },
                composer,
                0,
            )
        }
        composer.endReplaceGroup()
        // Closes the outer group opened before the references were created.
        composer.endReplaceGroup()

        return Unit
    }
}
