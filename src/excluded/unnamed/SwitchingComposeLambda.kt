/*
 * Gathers many small composable callbacks into one two-argument function class. Each instance
 * stores up to three captured values and a kind number, and invoke casts the captures to the types
 * that kind expects before running that branch. Most kinds pass the captures and the composer from
 * the first argument straight to another composable, with changed flags that are computed fresh.
 * Kinds 1 and 4 and the else branch emit layout nodes themselves, and they skip their work when
 * the changed bits in the second argument allow it. Kind 11 instead treats both arguments as
 * floats and adds scroll consumption to a shared float reference. Every call that completes
 * returns the same unit instance.
 */
package unnamed

import android.content.Context
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * The fields are untyped and cast again on every invoke, so a capture whose type does not match
 * its kind fails only when it is invoked. Nullable casts let a null through, but the non-null
 * casts in kind 11, and the !! uses in kinds 1 and 6, throw on null.
 */
class SwitchingComposeLambda(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val kind: Int,
) : Lambda2 {

    /**
     * Builds a kind 7 instance. The Lambda0 comes first here but is stored as captured3, where
     * kind 7 reads it as the dismiss callback, while the settings and the content keep slots 1 and
     * 2. The trailing int is ignored.
     */
    constructor(
        captured3: Lambda0?,
        captured1: DialogSettings?,
        captured2: androidx.compose.runtime.internal.a?,
        unused: Int,
    ) : this(captured1, captured2, captured3, 7)

    /**
     * Takes the Lambda0 second but stores it in captured3, which is where kinds 3 and 8 read their
     * click lambda. The fourth int is discarded and the kind is passed through unchanged.
     */
    constructor(
        captured1: Any?,
        captured3: Lambda0?,
        captured2: Any?,
        unused: Int,
        kind: Int,
    ) : this(captured1, captured2, captured3, kind)

    /**
     * Keeps every capture in its own position, ignores the fourth int and passes the kind through.
     */
    constructor(
        captured1: Any?,
        captured2: Any?,
        captured3: Any?,
        unused: Int,
        kind: Int,
    ) : this(captured1, captured2, captured3, kind)

    /**
     * For every kind except 11, p0 must be a UiComposer and p1 an Int of changed bits. Kind 11
     * expects two Floats instead.
     */
    override fun invoke(
        p0: Any?,
        p1: Any?,
    ): Any? {
        val kind = this.kind
        // This sentinel is compared by identity with rememberedValue to find a slot that has never
        // been written.
        val empty = ComposerConstants.empty
        val unit = UnitResult.instance
        val captured3 = this.captured3
        val captured2 = this.captured2
        val captured1 = this.captured1
        when (kind) {
            0 -> {
                // Forwards the three captures to ScreenSections.section. p1 is cast only to
                // require an Int, and its value is dropped in favour of updateChangedFlags(1).
                val model = captured1 as ScreenModel?
                val onChange = captured2 as Lambda1?
                val onClick = captured3 as Lambda0?
                val composer = p0 as UiComposer?
                p1 as Int
                ScreenSections.section(model, onChange, onClick, composer, ComposeHelpers.updateChangedFlags(1))
            }

            1 -> {
                val modifier = captured1 as UiModifier?
                val state = captured2 as ItemState?
                val content = captured3 as androidx.compose.runtime.internal.a?
                val composerBase = p0 as UiComposer?
                val changed = p1 as Int
                // Only the low two bits of changed are tested. For example, changed = 2 gives
                // execute false with bit 0 = 0, and changed = 3 gives execute true with bit 0 = 1.
                // Both values go to shouldExecute, which decides between emitting and skipping.
                val execute = (changed and 3) != 2
                // The cast throws if the composer is some other UiComposer implementation, because
                // the node and slot calls below are only available on UiComposerImpl.
                val composer = composerBase as UiComposerImpl
                if (composer.shouldExecute(changed and 1, execute)) {
                    // Only an empty slot leads to a new callback. Later compositions reuse the
                    // first ItemStateCallback and the state it captured, because nothing compares
                    // state with changed().
                    var callback = composer.rememberedValue()
                    if (callback === empty) {
                        callback = ItemStateCallback(state, 0)
                        composer.updateRememberedValue(callback)
                    }
                    // The layout observer wraps the captured modifier with the remembered
                    // callback, and the result is what gets materialized onto the node below.
                    val observed = ComposeUtils.observeLayout(modifier, callback as Lambda1?)
                    val measurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, true)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = androidx.compose.ui.b.c(composer, observed)
                    val nodeFactory = androidx.compose.ui.node.d.b
                    // startReusableNode opens the node group. While inserting, a new node comes
                    // from the factory; otherwise the existing node is reused. The Updaters calls
                    // then write the measure policy, locals and key hash, apply the deferred
                    // update, and set the modifier, in the same order kind 4 uses with its named
                    // setters.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, androidx.compose.ui.node.d.f, measurePolicy)
                    Updaters.set(composer, androidx.compose.ui.node.d.e, locals)
                    Updaters.set(composer, androidx.compose.ui.node.d.g, keyHash)
                    Updaters.applyUpdate(composer, androidx.compose.ui.node.d.h_2)
                    Updaters.set(composer, androidx.compose.ui.node.d.d, materialized)
                    // content runs between the node's start and end, so whatever it emits becomes
                    // the box's children. A null content throws here.
                    content!!.invoke(composer, 0)
                    // end(true) closes the node group that startReusableNode opened. Each start
                    // needs exactly one matching end.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                // Forwards to TextButtons.textButton with updateChangedFlags(385). The Int capture
                // is passed on as the text resource.
                val textResource = captured1 as Int?
                val modifier = captured2 as UiModifier?
                val onClick = captured3 as Lambda0?
                val composer = p0 as UiComposer?
                p1 as Int
                TextButtons.textButton(textResource, modifier, onClick, composer, ComposeHelpers.updateChangedFlags(385))
            }

            3 -> {
                // The captures are read out of order: slot 3 holds the Lambda0 and slot 2 the
                // Lambda1. They are then passed to audioSettings as modifier, click and change.
                val modifier = captured1 as UiModifier?
                val onClick = captured3 as Lambda0?
                val onChange = captured2 as Lambda1?
                val composer = p0 as UiComposer?
                p1 as Int
                com.syvitro.kfandroid.settings.ui.audio.AudioSettingsViews.audioSettings(
                    modifier,
                    onClick,
                    onChange,
                    composer,
                    ComposeHelpers.updateChangedFlags(1),
                )
            }

            // Latency results card: title row, average row, then min and max columns.
            4 -> {
                // The three Doubles come from slots 1 to 3 in the order average, minimum, maximum,
                // and are only used for the formatted text below.
                val average = captured1 as Double?
                val minimum = captured2 as Double?
                val maximum = captured3 as Double?
                val composerBase = p0 as UiComposer?
                val changed = p1 as Int
                val execute = (changed and 3) != 2
                val composer = composerBase as UiComposerImpl
                if (composer.shouldExecute(changed and 1, execute)) {
                    val base = EmptyModifier.instance
                    // The outer column modifier starts from EmptyModifier, has 1.0f applied
                    // through layout.b.c, and is padded by 12 on every side.
                    val cardModifier = Paddings.padAll(androidx.compose.foundation.layout.b.c(base, 1.0f), 12.0f)
                    // Places 8 of spacing between the column's children, so the title, average and
                    // range rows are separated evenly.
                    val spacing = SpacedArrangement(8.0f, SpacingAlignment(4))
                    val start = Alignments.start
                    val columnPolicy = ColumnLayouts.columnMeasurePolicy(spacing, start, composer, 6)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = androidx.compose.ui.b.c(composer, cardModifier)
                    val nodeFactory = androidx.compose.ui.node.d.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.d.f
                    Updaters.set(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = androidx.compose.ui.node.d.e
                    Updaters.set(composer, setLocals, locals)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    Updaters.set(composer, setKeyHash, keyHash)
                    val applyDeferred = androidx.compose.ui.node.d.h_2
                    Updaters.applyUpdate(composer, applyDeferred)
                    val setModifier = androidx.compose.ui.node.d.d
                    Updaters.set(composer, setModifier, materialized)

                    // The title row spreads its children with spaceBetween and centres them
                    // vertically, which puts the text at the start and the icon at the far end.
                    val titleRowModifier = androidx.compose.foundation.layout.b.c(base, 1.0f)
                    val centerVertically = Alignments.centerVertically
                    val spaceBetween = Arrangements.spaceBetween
                    val titlePolicy = RowLayouts.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54)
                    val titleKeyHash = composer.compoundKeyHash.hashCode()
                    val titleLocals = composer.currentLocals()
                    val titleMaterialized = androidx.compose.ui.b.c(composer, titleRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, setMeasurePolicy, titlePolicy)
                    Updaters.set(composer, setLocals, titleLocals)
                    // updateKeyHash takes the place of the separate key-hash set and deferred
                    // update that the outer column performs. The same setters are passed in, so
                    // the nested rows apply the same steps.
                    LayoutNodes.updateKeyHash(titleKeyHash, composer, setKeyHash, composer, applyDeferred)
                    Updaters.set(composer, setModifier, titleMaterialized)
                    val titleStyle = ComposeHelpers.typography(composer).titleStyle
                    val medium = FontWeightSpec.medium
                    // The title text is fixed and does not depend on any capture. It is drawn in
                    // the medium weight with the title style.
                    TextViews.text(
                        "R\u00e9sultats (10 mesures)", null, ComposeHelpers.colors(composer).contentColor, 0L, medium,
                        null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002,
                    )
                    val icon = AppIcons.measurementIcon()
                    val tint = ComposeHelpers.colors(composer).contentColor
                    IconViews.icon(icon, null, androidx.compose.foundation.layout.b.i(base, 24.0f), tint, composer, 432, 0)
                    // Closes the title row, so the next row becomes a sibling inside the outer
                    // column and not a child of the title row.
                    composer.end(true)

                    val averageRowModifier = androidx.compose.foundation.layout.b.c(base, 1.0f)
                    val bottom = Alignments.bottom
                    // The average and range rows align their children to the bottom, so a label
                    // and a value with different text styles share a baseline edge rather than a
                    // centre line.
                    val averagePolicy = RowLayouts.rowMeasurePolicy(spaceBetween, bottom, composer, 6)
                    val averageKeyHash = composer.compoundKeyHash.hashCode()
                    val averageLocals = composer.currentLocals()
                    val averageMaterialized = androidx.compose.ui.b.c(composer, averageRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, setMeasurePolicy, averagePolicy)
                    Updaters.set(composer, setLocals, averageLocals)
                    LayoutNodes.updateKeyHash(averageKeyHash, composer, setKeyHash, composer, applyDeferred)
                    Updaters.set(composer, setModifier, averageMaterialized)
                    val averageLabelStyle = ComposeHelpers.typography(composer).bodyStyle
                    TextViews.text(
                        "Latence moyenne :", null, ComposeHelpers.colors(composer).contentColor, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, averageLabelStyle, composer, 6, 0, 131066,
                    )
                    val locale = Locale.US
                    // Locale.US keeps a dot as the decimal separator on any device: 3.14159
                    // becomes "3.14 ms". A null average is formatted as "null ms" because the
                    // Formatter prints null arguments as text.
                    val averageText = String.format(locale, "%.2f ms", average)
                    val valueStyle = ComposeHelpers.typography(composer).valueStyle
                    TextViews.text(
                        averageText, null, ComposeHelpers.colors(composer).contentColor, 0L, medium, null, 0L, null,
                        0L, 0, false, 0, 0, valueStyle, composer, 1572864, 0, 131002,
                    )
                    composer.end(true)

                    // The range row reuses spaceBetween and bottom alignment, with the min column
                    // at the start and the max column at the end.
                    val rangeRowModifier = androidx.compose.foundation.layout.b.c(base, 1.0f)
                    val rangePolicy = RowLayouts.rowMeasurePolicy(spaceBetween, bottom, composer, 6)
                    val rangeKeyHash = composer.compoundKeyHash.hashCode()
                    val rangeLocals = composer.currentLocals()
                    val rangeMaterialized = androidx.compose.ui.b.c(composer, rangeRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, setMeasurePolicy, rangePolicy)
                    Updaters.set(composer, setLocals, rangeLocals)
                    LayoutNodes.updateKeyHash(rangeKeyHash, composer, setKeyHash, composer, applyDeferred)
                    Updaters.set(composer, setModifier, rangeMaterialized)

                    val top = Arrangements.top
                    // Both columns stack from the top. The min column aligns its children to the
                    // start, and the max column at 258 aligns them to the end, so each label sits
                    // over its value on its own side of the card.
                    val minPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer, 48)
                    val minKeyHash = composer.compoundKeyHash.hashCode()
                    val minLocals = composer.currentLocals()
                    val minMaterialized = androidx.compose.ui.b.c(composer, base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, setMeasurePolicy, minPolicy)
                    Updaters.set(composer, setLocals, minLocals)
                    LayoutNodes.updateKeyHash(minKeyHash, composer, setKeyHash, composer, applyDeferred)
                    Updaters.set(composer, setModifier, minMaterialized)
                    val minLabelStyle = ComposeHelpers.typography(composer).labelStyle
                    // Both labels use the content color at 0.7 alpha, which makes them lighter
                    // than the values underneath.
                    TextViews.text(
                        "Min", null, ColorUtils.withAlpha(0.7f, ComposeHelpers.colors(composer).contentColor), 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, minLabelStyle, composer, 6, 0, 131066,
                    )
                    // Uses the same Locale.US two-decimal format as the average, so the minimum
                    // 0.5 shows as "0.50 ms".
                    val minText = String.format(locale, "%.2f ms", minimum)
                    val minValueStyle = ComposeHelpers.typography(composer).bodyStyle
                    TextViews.text(
                        minText, null, ComposeHelpers.colors(composer).contentColor, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, minValueStyle, composer, 0, 0, 131066,
                    )
                    composer.end(true)

                    val maxPolicy = ColumnLayouts.columnMeasurePolicy(top, Alignments.end, composer, 48)
                    val maxKeyHash = composer.compoundKeyHash.hashCode()
                    val maxLocals = composer.currentLocals()
                    val maxMaterialized = androidx.compose.ui.b.c(composer, base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, setMeasurePolicy, maxPolicy)
                    Updaters.set(composer, setLocals, maxLocals)
                    LayoutNodes.updateKeyHash(maxKeyHash, composer, setKeyHash, composer, applyDeferred)
                    Updaters.set(composer, setModifier, maxMaterialized)
                    val maxLabelStyle = ComposeHelpers.typography(composer).labelStyle
                    TextViews.text(
                        "Max", null, ColorUtils.withAlpha(0.7f, ComposeHelpers.colors(composer).contentColor), 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, maxLabelStyle, composer, 6, 0, 131066,
                    )
                    // Formats the maximum the same way, so every number on the card shows two
                    // decimals and a "ms" suffix.
                    val maxText = String.format(locale, "%.2f ms", maximum)
                    val maxValueStyle = ComposeHelpers.typography(composer).bodyStyle
                    TextViews.text(
                        maxText, null, ComposeHelpers.colors(composer).contentColor, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, maxValueStyle, composer, 0, 0, 131066,
                    )
                    // The three ends close, in order, the max column, the range row and the outer
                    // card column. This brings the count to six ends for the six startReusableNode
                    // calls.
                    composer.end(true)
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                val modifier = captured1 as UiModifier?
                val selection = captured2 as androidx.compose.foundation.text.selection.f?
                val content = captured3 as androidx.compose.runtime.internal.a?
                val composer = p0 as UiComposer?
                p1 as Int
                // Passes the modifier, the selection capture and the content on to
                // androidx.compose.foundation.text.c.b with updateChangedFlags(385).
                androidx.compose.foundation.text.c.b(
                    modifier,
                    selection,
                    content,
                    composer,
                    ComposeHelpers.updateChangedFlags(385),
                )
            }

            6 -> {
                val item = captured1 as SettingsItem?
                val onChange = captured2 as Lambda1?
                val modifier = captured3 as UiModifier?
                val composer = p0 as UiComposer?
                p1 as Int
                // Calls content on the item itself, with the arguments in the order flags,
                // composer, change lambda, modifier. The item must not be null.
                item!!.content(ComposeHelpers.updateChangedFlags(1), composer, onChange, modifier)
            }

            7 -> {
                val onDismiss = captured3 as Lambda0?
                val settings = captured1 as DialogSettings?
                val content = captured2 as androidx.compose.runtime.internal.a?
                val composer = p0 as UiComposer?
                p1 as Int
                // Slot 3 holds the dismiss lambda, which comes first in the call; settings and
                // content follow from slots 1 and 2.
                ComposeUtils.dialog(onDismiss, settings, content, composer, ComposeHelpers.updateChangedFlags(385))
            }

            8 -> {
                val item = captured1 as ItemModel?
                val onClick = captured3 as Lambda0?
                val modifier = captured2 as UiModifier?
                val composer = p0 as UiComposer?
                p1 as Int
                // Slot 3 supplies the click lambda and slot 2 the modifier, but itemRow takes the
                // click before the modifier.
                ComposeUtils.itemRow(item, onClick, modifier, composer, ComposeHelpers.updateChangedFlags(1))
            }

            9 -> {
                val state = captured1 as ContainerState?
                val style = captured2 as ContainerStyle?
                val content = captured3 as androidx.compose.runtime.internal.a?
                val composer = p0 as UiComposer?
                p1 as Int
                // Forwards state, style and content to ScopedContainers.container with
                // updateChangedFlags(385).
                ScopedContainers.container(state, style, content, composer, ComposeHelpers.updateChangedFlags(385))
            }

            10 -> {
                val modifier = captured1 as UiModifier?
                val onChange = captured2 as Lambda1?
                val activity = captured3 as androidx.fragment.app.u?
                val composer = p0 as UiComposer?
                p1 as Int
                // Passes the activity capture from slot 3 straight to remoteSettings, after the
                // modifier and the change lambda.
                com.syvitro.kfandroid.settings.ui.remote.RemoteSettingsViews.remoteSettings(
                    modifier,
                    onChange,
                    activity,
                    composer,
                    ComposeHelpers.updateChangedFlags(1),
                )
            }

            11 -> {
                val consumedSoFar = captured1 as Ref.FloatRef
                val logic = captured2 as androidx.compose.foundation.gestures.q
                val holder = captured3 as ScrollScopeHolder
                val value = p0 as Float
                p1 as Float
                // Only the part not yet consumed is handed on. If 30 is already consumed and value
                // is 50, the remaining 20 goes through logic.d and logic.h before it is
                // dispatched.
                val delta = logic.h(logic.d(value - consumedSoFar.element))
                val scrolling = holder.scrollable
                // scrolling.c is called with scrolling's own k field, the delta and 1. Its return
                // value is converted back through logic.g and logic.d.
                val consumed = logic.d(logic.g(scrolling.c(scrolling.k, delta, 1)))
                // Adding the returned amount means the next call measures from the new total, so
                // the same distance is not dispatched twice. The second Float argument is never
                // used.
                consumedSoFar.element += consumed
            }

            else -> {
                // Handles every kind outside 0 to 11, including negative values. It reads an
                // activity, a settings model and a context.
                val activity = captured1 as androidx.fragment.app.u?
                val model = captured2 as SettingsModel?
                val context = captured3 as Context?
                val composerBase = p0 as UiComposer?
                val changed = p1 as Int
                val execute = (changed and 3) != 2
                val composer = composerBase as UiComposerImpl
                if (composer.shouldExecute(changed and 1, execute)) {
                    // The model callback is rebuilt whenever changed() reports a new model or the
                    // slot is still empty. Otherwise the stored SettingsModelCallback is reused.
                    val modelChanged = composer.changed(model)
                    var modelCallback = composer.rememberedValue()
                    if (modelChanged || modelCallback === empty) {
                        modelCallback = SettingsModelCallback(model, 2)
                        composer.updateRememberedValue(modelCallback)
                    }
                    val onModelSelected = modelCallback as Lambda1?
                    val contextChanged = composer.changed(context)
                    // Each rememberedValue call reads the next slot in order, so this read must
                    // stay after the model's read to get the context callback back on
                    // recomposition.
                    var contextCallback = composer.rememberedValue()
                    if (contextChanged || contextCallback === empty) {
                        contextCallback = ContextCallback(context, 3)
                        composer.updateRememberedValue(contextCallback)
                    }
                    // The first argument is passed as null and the flags as 0, so rootSettings
                    // receives no modifier and no changed bits from this caller.
                    com.syvitro.kfandroid.settings.ui.root.RootSettingsViews.rootSettings(
                        null,
                        activity,
                        onModelSelected,
                        contextCallback as Lambda0?,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch falls through to here. Kind 11 returns unit as well, even though it only
        // updates the float reference.
        return unit
    }
}
