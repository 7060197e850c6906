/*
 * Routes a two-argument call to one body chosen by switching_field: values 0 to 28 each have their
 * own case, and any other value falls to the section-card case. Most bodies cast COMPOSED_SAM and
 * f_composableLambda to the pair of objects they work on. They take the composer from the first
 * argument and, where used, a changed-flags Int from the second. Composable cases either run their
 * content or skip to the group end, and several keep callback objects in the composer so later
 * recompositions reuse them. Cases 11, 16, 18 and 24 are not composable bodies: they clean a slot,
 * lay out grid cells, measure lazy content and accumulate a float.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.LayoutDirection
import com.syvitro.android_shared.shared_ui.data.ColorUI
import com.syvitro.android_shared.shared_ui.data.TextFormatUI
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.commons_ui.content.IContentScreen
import com.syvitro.kfandroid.content.ContentActivity
import com.syvitro.kfandroid.content.ContentScreen
import com.syvitro.kfandroid.device.DeviceChoiceDialog
import com.syvitro.kfandroid.history.HistoryContent
import com.syvitro.kfandroid.history.HistoryFragment
import com.syvitro.kfandroid.input_audio.core.data.device.DeviceInfo
import com.syvitro.kfandroid.quiz.QuizComposables
import com.syvitro.kfandroid.settings.ui.audio.AudioComposables
import com.syvitro.kfandroid.settings.ui.help.HelpComposables
import com.syvitro.kfandroid.settings.ui.remote.RemoteComposables
import kotlin.jvm.internal.Ref

/**
 * Shared holder for several two-argument composable and callback bodies;
 * [switching_field] selects which body [invoke] runs.
 */
class ComposeLambdaSwitch(
    @JvmField val switching_field: Int,
    @JvmField val COMPOSED_SAM: Any?,
    @JvmField val f_composableLambda: Any?
) : Lambda2 {

    /**
     * Builds the case-19 holder: param is stored as COMPOSED_SAM and composableLambda as
     * f_composableLambda, which is where case 19 reads them back from.
     */
    constructor(composableLambda: androidx.compose.runtime.internal.a, param: ScopeParam) :
        this(19, param, composableLambda)

    /**
     * Maps first to COMPOSED_SAM and second to f_composableLambda; the third Int parameter is
     * accepted but not stored anywhere.
     */
    constructor(first: Any?, second: Any?, unused: Int, switchingField: Int) :
        this(switchingField, first, second)

    /**
     * The casts are not checked against switching_field, so a holder whose stored objects or
     * arguments don't match its case fails with ClassCastException. Cases 16 and 18 return a
     * layout value, and every other case returns done.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Marker for a composer slot with nothing remembered yet; each remember block compares
        // against it by identity to decide whether to build a new callback.
        val emptySlot = ComposerSlots.EMPTY
        val done = UnitResult.INSTANCE
        return when (switching_field) {
            0 -> {
                val padding = COMPOSED_SAM as PaddingSpec
                val content = f_composableLambda as androidx.compose.runtime.internal.a
                val changed = second as Int
                val composer = first as ComposeScopeImpl
                // The composer decides from bit 0 of changed and from whether its low two bits
                // differ from 2. For example, changed = 6 gives low bits 2, so the second argument
                // is false. When it declines, the body is skipped through skipToGroupEnd, the same
                // pattern every flag-checking case below uses.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The modifier starts from BaseModifier.instance passed with 58 and 40 through
                    // the call shown, and padding is applied on top of that.
                    val modifier = LayoutComposables.padding(
                        androidx.compose.foundation.layout.b.a(BaseModifier.instance, 58.0f, 40.0f),
                        padding
                    )
                    val verticalAlignment = Alignments.centerVertically
                    // Row measure policy with centered horizontal arrangement and the vertical
                    // centering alignment from the line above.
                    val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.center, verticalAlignment, composer, 54)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = androidx.compose.ui.b.c(composer, modifier)
                    val factory = androidx.compose.ui.node.d.b
                    // Opens the node that end(true) closes. A new node is created only while the
                    // composer is inserting; otherwise the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The node receives the measure policy, the composition locals, the key hash
                    // and the materialized modifier, all set before content runs inside it.
                    NodeUpdater.set(composer, androidx.compose.ui.node.d.f, measurePolicy)
                    NodeUpdater.set(composer, androidx.compose.ui.node.d.e, locals)
                    NodeUpdater.setKeyHash(composer, keyHash, androidx.compose.ui.node.d.g)
                    NodeUpdater.applyUpdate(composer, androidx.compose.ui.node.d.h_2)
                    NodeUpdater.set(composer, androidx.compose.ui.node.d.d, materialized)
                    // Content is called as a row body, receiving RowScopeInstance and flag 6.
                    content.invoke(RowScopeInstance.INSTANCE, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                done
            }
            1 -> {
                val activity = COMPOSED_SAM as ContentActivity
                // The activity supplies the current screen and the click target, and the page
                // supplies title, sections and extras for the list branch.
                val page = f_composableLambda as ContentPage
                val changed = second as Int
                val composer = first as ComposeScopeImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The mini-games branch and the content-list branch open replace groups with
                    // different keys, so the composer keeps them as separate groups.
                    if (activity.currentScreen.value as IContentScreen? is ContentScreen.Quiz.MiniGames) {
                        composer.startReplaceGroup(-1999407933)
                        // Shows a fixed list of nine mini-game objects in the order written.
                        QuizComposables.miniGames(
                            UiUtils.listOf(
                                AlphaMiniGame.INSTANCE, BetaMiniGame.INSTANCE, GammaMiniGame.INSTANCE,
                                DeltaMiniGame.INSTANCE, EpsilonMiniGame.INSTANCE, ZetaMiniGame.INSTANCE,
                                EtaMiniGame.INSTANCE, ThetaMiniGame.INSTANCE, IotaMiniGame.INSTANCE
                            ),
                            null, composer, 6
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1998400681)
                        val title = page.title
                        // A page without a title produces a null header rather than an empty one.
                        val header = if (title != null) StyledText(title, ColorUI.Resource(R.color.neutral01)) else null
                        val entries = page.sections as Iterable<SectionEntry>
                        // Capacity is the section count when the iterable reports one, otherwise
                        // 10.
                        val sectionItems = ArrayList<SectionItem>(Iterables.collectionSizeOrDefault(entries, 10))
                        // Each section entry becomes exactly one SectionItem: title and subtitle
                        // in neutral01, a header surface on background02 with labelTitle and
                        // 16-radius rounded corners, the entry's badge as is, and a circular body
                        // surface from labelTitle and background01.
                        for (entry in entries) {
                            val highlightColor: Int? = R.color.labelTitle
                            val titleText = StyledText(
                                TextFormatUI.Resource(entry.titleRes),
                                ColorUI.Resource(R.color.neutral01)
                            )
                            val subtitleText = StyledText(
                                TextFormatUI.Resource(entry.subtitleRes),
                                ColorUI.Resource(R.color.neutral01)
                            )
                            val icon = IconSpec(entry.iconRes, null, null, null, 30)
                            val headerStyle = SurfaceStyle(R.color.background02, highlightColor, Shapes.rounded(16.0f))
                            val badge = entry.badge
                            val bodyStyle = SurfaceStyle(highlightColor, R.color.background01, Shapes.circle)
                            val rows = entry.rows as Iterable<RowEntry>
                            val rowItems = ArrayList<RowItem>(Iterables.collectionSizeOrDefault(rows, 10))
                            // A row whose label, value or icon resource is null gets a null field
                            // in its RowItem instead of being dropped, so each row yields one
                            // item.
                            for (row in rows) {
                                val label = row.labelRes()?.let { StyledText(TextFormatUI.Resource(it.toInt()), null) }
                                val value = row.valueRes()?.let { StyledText(TextFormatUI.Resource(it.toInt()), null) }
                                val rowIcon = row.iconRes()?.let { IconSpec(it.toInt(), null, null, null, 30) }
                                rowItems.add(RowItem(rowIcon, label, value))
                            }
                            sectionItems.add(
                                SectionItem(
                                    titleText, subtitleText, icon, headerStyle, badge, bodyStyle,
                                    UiUtils.toImmutableList(rowItems)
                                )
                            )
                        }
                        // Sections and extras are turned into immutable lists before being passed
                        // to contentList.
                        val sectionList = UiUtils.toImmutableList(sectionItems)
                        val extraList = UiUtils.toImmutableList(page.extras)
                        // The click callback captures the activity. It is rebuilt only when the
                        // activity instance changed or nothing was remembered yet, so otherwise
                        // recompositions reuse the same object.
                        val activityChanged = composer.changedInstance(activity)
                        var onClick = composer.rememberedValue()
                        if (activityChanged || onClick === emptySlot) {
                            onClick = CapturingLambda(13, activity)
                            composer.updateRememberedValue(onClick)
                        }
                        ContentComposables.contentList(header, sectionList, extraList, onClick as Lambda1, composer, 0)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                done
            }
            2 -> {
                // Cases 2 to 10 never read second; each forwards its two stored objects and
                // ChangedFlags.update(1) to a single composable call.
                val renderer = COMPOSED_SAM as StateRenderer
                val state = f_composableLambda as RenderState
                val composer = first as ComposeScope
                renderer.render(state, composer, ChangedFlags.update(1))
                done
            }
            3 -> {
                val card = COMPOSED_SAM as CardModel
                val modifier = f_composableLambda as UiModifier
                val composer = first as ComposeScope
                CardComposables.card(card, modifier, composer, ChangedFlags.update(1))
                done
            }
            4 -> {
                val sheet = COMPOSED_SAM as SheetContent
                val state = f_composableLambda as SheetState
                val composer = first as ComposeScope
                sheet.content(state, composer, ChangedFlags.update(1))
                done
            }
            5 -> {
                val model = COMPOSED_SAM as TextFieldModel
                val style = f_composableLambda as TextFieldStyle
                val composer = first as ComposeScope
                TextFieldComposables.textField(model, style, composer, ChangedFlags.update(1))
                done
            }
            6 -> {
                val options = COMPOSED_SAM as List<*>
                val onSelect = f_composableLambda as Lambda1
                val composer = first as ComposeScope
                ListPickerComposables.picker(options, onSelect, composer, ChangedFlags.update(1))
                done
            }
            7 -> {
                val devices = COMPOSED_SAM as List<*>
                val dialog = f_composableLambda as DeviceChoiceDialog
                val changed = second as Int
                val composer = first as ComposeScopeImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // enabled is read from the dialog's state on every execution, while the two
                    // callbacks are remembered separately.
                    val enabled = dialog.isEnabled.value as Boolean
                    val dialogChanged = composer.changedInstance(dialog)
                    var onSelect = composer.rememberedValue()
                    if (dialogChanged || onSelect === emptySlot) {
                        onSelect = CapturingLambda(15, dialog)
                        composer.updateRememberedValue(onSelect)
                    }
                    val selectLambda = onSelect as Lambda1
                    // The dialog is checked again for the second remembered slot, so the select
                    // and dismiss callbacks each have their own change check and remembered value.
                    val dialogChangedAgain = composer.changedInstance(dialog)
                    var onDismiss = composer.rememberedValue()
                    if (dialogChangedAgain || onDismiss === emptySlot) {
                        onDismiss = DialogActionLambda(23, dialog)
                        composer.updateRememberedValue(onDismiss)
                    }
                    DeviceListComposables.deviceList(devices, enabled, selectLambda, onDismiss as Lambda0, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                done
            }
            8 -> {
                val info = COMPOSED_SAM as DeviceInfo
                val modifier = f_composableLambda as UiModifier
                val composer = first as ComposeScope
                UiUtils.deviceRow(info, modifier, composer, ChangedFlags.update(1))
                done
            }
            9 -> {
                val entries = COMPOSED_SAM as List<*>
                val collection = f_composableLambda as Collection<*>
                val composer = first as ComposeScope
                androidx.navigation.compose.a.d(entries, collection, composer, ChangedFlags.update(1))
                done
            }
            10 -> {
                val entries = COMPOSED_SAM as List<*>
                val state = f_composableLambda as ListState
                val composer = first as ComposeScope
                LayoutComposables.itemList(entries, state, composer, ChangedFlags.update(1))
                done
            }
            11 -> {
                val cleaner = COMPOSED_SAM as SlotCleaner
                val writer = f_composableLambda as SlotWriterHandle
                val slotIndex = first as Int
                // Releases one slot entry at index first. RememberedHolder values are only
                // collected into the cleaner's forgotten set, and ReusableSlot values are left
                // alone. Node lifecycles and recompose scopes are cleared from the writer and then
                // notified or released, and any other value is ignored.
                if (second is RememberedHolder) {
                    (cleaner.forgotten as ScatterSetHandle).add(second)
                } else if (second !is ReusableSlot) {
                    if (second is ComposeNodeLifecycle) {
                        // Clearing from the writer comes before onNodeRemoved, just as it comes
                        // before release in the scope branch.
                        SlotOps.clearSlot(writer, slotIndex, second)
                        cleaner.onNodeRemoved(second)
                    } else if (second is RecomposeScopeHandle) {
                        SlotOps.clearSlot(writer, slotIndex, second)
                        second.release()
                    }
                }
                done
            }
            12 -> {
                val fragment = COMPOSED_SAM as HistoryFragment
                val view = f_composableLambda as ComposeView
                val changed = second as Int
                val composer = first as ComposeScopeImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The history content is wrapped in a remembered composable lambda under a
                    // fixed key and rendered inside AppTheme with flags 6.
                    AppTheme.theme(
                        ComposableLambdas.rememberComposableLambda(1740192603, HistoryContent(fragment, view), composer),
                        composer, 6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                done
            }
            13 -> {
                val entries = COMPOSED_SAM as ArrayList<*>
                val content = f_composableLambda as androidx.compose.runtime.internal.a
                val composer = first as ComposeScope
                // Cases 13, 20 and 28 pass ChangedFlags.update(49) instead of the 1 used by the
                // other forwarding cases.
                LayoutComposables.itemContent(entries, content, composer, ChangedFlags.update(49))
                done
            }
            14 -> {
                val icon = COMPOSED_SAM as IconComposable
                val modifier = f_composableLambda as UiModifier
                val composer = first as ComposeScope
                icon.icon(modifier, composer, ChangedFlags.update(1))
                done
            }
            15 -> {
                val tracker = COMPOSED_SAM as io.ellarix.sdk.compose.b
                val screen = f_composableLambda as TrackedScreen
                val composer = first as ComposeScope
                TrackingComposables.trackScreen(tracker, screen, composer, ChangedFlags.update(1))
                done
            }
            16 -> {
                val cells = COMPOSED_SAM as GridCells
                val arrangement = f_composableLambda as HorizontalArrangement
                val density = first as MeasureDensity
                val constraints = second as ConstraintsValue
                // A grid needs a bounded width: Int.MAX_VALUE as max width means the parent gave
                // no bound, and that goes to Preconditions.fail.
                if (ConstraintsValue.maxWidth(constraints.value) == Int.MAX_VALUE) {
                    Preconditions.fail("LazyVerticalGrid's width should be bound by parent.")
                }
                val maxWidth = ConstraintsValue.maxWidth(constraints.value)
                // Cell sizes come from the available width and the arrangement spacing rounded to
                // pixels. positions gets one entry per cell, so three sizes give a three-slot
                // array that arrange fills using left-to-right direction.
                val sizes = kotlin.collections.a.m1(
                    cells.calculateCrossAxisCellSizes(density, maxWidth, density.roundToPx(arrangement.spacing()))
                )
                val positions = IntArray(sizes.size)
                arrangement.arrange(density, maxWidth, sizes, LayoutDirection.Ltr, positions)
                // Returns the sizes together with their positions instead of done.
                GridSlots(sizes, positions)
            }
            17 -> {
                val provider = COMPOSED_SAM as LazyItemProvider
                val cached = f_composableLambda as CachedItem
                val changed = second as Int
                val composer = first as ComposeScopeImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // items is fetched again from itemsFactory on every execution, so the index
                    // check below runs against the current list.
                    val items = provider.itemsFactory.invoke() as LazyItems
                    var index = cached.lastIndex
                    val key = cached.key
                    // The cached index is stale when the item moved; look it up again by key.
                    if (index >= items.itemCount || items.getKey(index) != key) {
                        // A missing key gives -1 and leaves lastIndex as it was. For example,
                        // lastIndex 5 with itemCount 5 fails the bounds test; if getIndex then
                        // returns 2, the cache is updated to 2.
                        index = items.getIndex(key)
                        if (index != -1) {
                            cached.lastIndex = index
                        }
                    }
                    // Both outcomes open and close a replace group with distinct keys, so a found
                    // item and a missing one occupy different groups.
                    if (index != -1) {
                        composer.startReplaceGroup(-1664741271)
                        ContentComposables.lazyItem(items, provider.stateHolder, index, cached.key, composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1664505826)
                        composer.end(false)
                    }
                    // The disposable effect receives the item key and a remembered callback
                    // capturing cached, rebuilt only when cached changes.
                    val cachedChanged = composer.changedInstance(cached)
                    var onDispose = composer.rememberedValue()
                    if (cachedChanged || onDispose === emptySlot) {
                        onDispose = ItemLambda(1, cached)
                        composer.updateRememberedValue(onDispose)
                    }
                    Effects.disposableEffect(key, onDispose as Lambda1, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                done
            }
            18 -> {
                val provider = COMPOSED_SAM as LazyItemProvider
                val policy = f_composableLambda as MeasurePolicyHandle
                val scope = first as SubcomposeScope
                val constraints = second as ConstraintsValue
                // Wraps provider and the subcompose scope in a LazyMeasureScope and returns the
                // policy's measure result directly.
                policy.measure(LazyMeasureScope(provider, scope), constraints.value)
            }
            19 -> {
                val content = f_composableLambda as androidx.compose.runtime.internal.a
                val param = COMPOSED_SAM as ScopeParam
                val changed = second as Int
                val composer = first as ComposeScopeImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // content receives param and flags 0.
                    content.invoke(param, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                done
            }
            20 -> {
                val navigator = COMPOSED_SAM as SettingsNavigator
                val content = f_composableLambda as androidx.compose.runtime.internal.a
                val composer = first as ComposeScope
                StateProviders.provide(navigator, content, composer, ChangedFlags.update(49))
                done
            }
            21 -> {
                val theme = COMPOSED_SAM as ThemeConfig
                val content = f_composableLambda as androidx.compose.runtime.internal.a
                val changed = second as Int
                val composer = first as ComposeScopeImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TypographyProvider.provide(theme.typography, content, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                done
            }
            22 -> {
                val scrollState = COMPOSED_SAM as ScrollStateHandle
                val content = f_composableLambda as androidx.compose.runtime.internal.a
                val composer = first as ComposeScope
                ContentComposables.scrollContainer(scrollState, content, composer, ChangedFlags.update(1))
                done
            }
            23 -> {
                val modifier = COMPOSED_SAM as UiModifier
                val style = f_composableLambda as TextStyleModel
                val composer = first as ComposeScope
                RowComposables.row(modifier, style, composer, ChangedFlags.update(1))
                done
            }
            24 -> {
                // Accumulates into floatRef: the difference from the stored value goes through
                // transform.adjust and is added back. For example, element 10 and input 14 give a
                // difference of 4; if adjust returns 2, the element becomes 12. second is unused.
                val floatRef = COMPOSED_SAM as Ref.FloatRef
                val transform = f_composableLambda as FloatTransform
                val floatValue = first as Float
                val previous = floatRef.element
                floatRef.element = transform.adjust(floatValue - previous) + previous
                done
            }
            25 -> {
                val view = COMPOSED_SAM as View
                val context = f_composableLambda as Context
                val changed = second as Int
                val composer = first as ComposeScopeImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // `or` does not short-circuit, so changedInstance runs for both view and
                    // context on every execution, and the callback is rebuilt if either changed.
                    val anyChanged = composer.changedInstance(view) or composer.changedInstance(context)
                    var onClick = composer.rememberedValue()
                    if (anyChanged || onClick === emptySlot) {
                        onClick = PairLambda(9, view, context)
                        composer.updateRememberedValue(onClick)
                    }
                    HelpComposables.helpScreen(0, composer, onClick as Lambda1, null)
                } else {
                    composer.skipToGroupEnd()
                }
                done
            }
            26 -> {
                val navigator = COMPOSED_SAM as SettingsNavigator
                val hostActivity = f_composableLambda as androidx.fragment.app.u
                val changed = second as Int
                val composer = first as ComposeScopeImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val navigatorChanged = composer.changedInstance(navigator)
                    var onClick = composer.rememberedValue()
                    if (navigatorChanged || onClick === emptySlot) {
                        // The StateLambda takes 1 here and 0 in case 27; both capture the
                        // navigator and are remembered per navigator instance.
                        onClick = StateLambda(navigator, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    RemoteComposables.remoteScreen(null, onClick as Lambda1, hostActivity, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                done
            }
            27 -> {
                val onBack = COMPOSED_SAM as Lambda0
                val navigator = f_composableLambda as SettingsNavigator
                val changed = second as Int
                val composer = first as ComposeScopeImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val navigatorChanged = composer.changedInstance(navigator)
                    var onClick = composer.rememberedValue()
                    if (navigatorChanged || onClick === emptySlot) {
                        onClick = StateLambda(navigator, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    // onBack is passed through as received; only the click callback is remembered.
                    AudioComposables.audioScreen(null, onBack, onClick as Lambda1, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                done
            }
            28 -> {
                val modifier = COMPOSED_SAM as UiModifier
                val content = f_composableLambda as androidx.compose.runtime.internal.a
                val composer = first as ComposeScope
                ContentComposables.modifierContainer(modifier, content, composer, ChangedFlags.update(49))
                done
            }
            else -> {
                // Every switching_field outside 0 to 28 lands here.
                val section = COMPOSED_SAM as SectionItem
                val modifier = f_composableLambda as UiModifier
                val composer = first as ComposeScope
                ContentComposables.sectionCard(section, modifier, composer, ChangedFlags.update(1))
                done
            }
        }
    }
}
