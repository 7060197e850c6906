package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.text.Layout
import android.view.KeyEvent
import android.view.View

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.unit.LayoutDirection

import com.syvitro.kfandroid.settings.ui.components.SettingsItemContent

import java.util.LinkedHashMap
import java.util.Objects

import kotlinx.coroutines.CoroutineStart

import nl.adaptivity.xmlutil.EventType
import nl.adaptivity.xmlutil.XmlDeclMode
import nl.adaptivity.xmlutil.XmlException

import sun.misc.Unsafe

import timber.log.Timber

public abstract class AppHelpers : BaseCallback {

    companion object {

        @JvmStatic
        public fun removeEntry(info: ResourceLocator?) {
            do {
                // Lock-free update: the loop retries until the removal is a no-op or the
                // compare-and-set on the shared state succeeds, so a concurrent writer never loses
                // its change.
                val stateFlow = androidx.compose.runtime.i.z
                val current = stateFlow.value as LinkedPersistentSet
                var links = current.links
                val entry = links.get(info) as Links?
                val updated: LinkedPersistentSet
                // An entry that is not present leaves the set as it is, and the loop then ends
                // without writing.
                if (entry == null) {
                    updated = current
                } else {
                    var previous: Any? = entry.previous
                    val next: Any? = entry.next
                    val root = links.root
                    val newRoot = root.remove(info?.hashCode() ?: 0, 0, info)
                    // The map is rebuilt only when the root actually changed; an empty root turns
                    // into the shared empty map instead of a zero-count wrapper.
                    if (root !== newRoot) {
                        links = if (newRoot == null) PersistentLinkMap.EMPTY else PersistentLinkMap(newRoot, links.count - 1)
                    }
                    val endOfChain = Sentinels.END_OF_CHAIN
                    // The removed entry's neighbours are relinked to each other, so the chain
                    // stays doubly linked. The end-of-chain sentinel marks a missing neighbour.
                    if (previous !== endOfChain) {
                        val previousLinks = links.get(previous) as Links
                        links = links.put(previous, Links(previousLinks.previous, next))
                    }
                    if (next !== endOfChain) {
                        val nextLinks = links.get(next) as Links
                        links = links.put(next, Links(previous, nextLinks.next))
                    }
                    // Removing the first element makes its successor the new first element.
                    val first = if (previous !== endOfChain) current.firstElement else next
                    // The last element only changes when the removed entry was last, and then its
                    // predecessor becomes last.
                    if (next !== endOfChain) {
                        previous = current.lastElement
                    }
                    updated = LinkedPersistentSet(first, previous, links)
                }
            } while (current !== updated && !stateFlow.j(current, updated))
        }

        /**
         * Replaces every unspecified span and paragraph field with a concrete default so callers
         * get a fully resolved style. The result is null only on the no-match path of the
         * direction `when`.
         */
        @JvmStatic
        public fun resolveTextDirection(style: TextStyleSpec, direction: LayoutDirection): TextStyleSpec? {
            val span = style.spanStyle
            val foreground = span.foreground
            val resolvedForeground = if (foreground == UnspecifiedForeground.INSTANCE) SpanDefaults.FOREGROUND else foreground
            val fontSize = span.fontSize
            // A zero unit type marks an unspecified text unit.
            val resolvedFontSize = if ((fontSize and 0xff00000000L) == 0L) SpanDefaults.FONT_SIZE else fontSize
            val resolvedWeight = span.fontWeight ?: FontWeightSpec.NORMAL
            val resolvedFontStyle = FontStyleSpec(span.fontStyle?.value ?: 0)
            val resolvedSynthesis = FontSynthesisSpec(span.fontSynthesis?.value ?: 65535)
            val resolvedFamily = span.fontFamily ?: FontFamilySpec.DEFAULT
            val resolvedFeatures = span.fontFeatureSettings ?: ""
            val letterSpacing = span.letterSpacing
            // Letter spacing uses the same rule as font size: a zero unit type means unspecified.
            val resolvedLetterSpacing = if ((letterSpacing and 0xff00000000L) == 0L) SpanDefaults.LETTER_SPACING else letterSpacing
            val shift = span.baselineShift?.multiplier ?: 0.0f
            // A NaN multiplier is treated as no shift, so a NaN value is never passed on.
            val resolvedShift = BaselineShiftSpec(if (!shift.isNaN()) shift else 0.0f)
            val resolvedTransform = span.textGeometricTransform ?: GeometricTransform.NONE
            val resolvedLocales = span.localeList ?: PlatformLocales.INSTANCE.current()
            val background = span.background
            // A background of 16 is the unspecified colour value here, and it is replaced by the
            // default background.
            val resolvedBackground = if (background == 16L) SpanDefaults.BACKGROUND else background
            val resolvedDecoration = span.textDecoration ?: TextDecorationSpec.NONE
            val resolvedShadow = span.shadow ?: ShadowSpec.NONE
            val resolvedDrawStyle = span.drawStyle ?: FillStyle.INSTANCE
            val resolvedSpan = SpanStyleSpec(
                resolvedForeground,
                resolvedFontSize,
                resolvedWeight,
                resolvedFontStyle,
                resolvedSynthesis,
                resolvedFamily,
                resolvedFeatures,
                resolvedLetterSpacing,
                resolvedShift,
                resolvedTransform,
                resolvedLocales,
                resolvedBackground,
                resolvedDecoration,
                resolvedShadow,
                span.platformStyle,
                resolvedDrawStyle,
            )

            val paragraph = style.paragraphStyle
            var textAlign = paragraph.textAlign
            var directionFallback = 5
            // An alignment of 0 is unspecified and becomes 5.
            if (textAlign == 0) {
                textAlign = 5
            }
            var textDirection = paragraph.textDirection
            // Direction 3 resolves to 4 under Ltr and stays 5 under Rtl. Direction 0 resolves to 1
            // under Ltr and 2 under Rtl. Other values are kept as given.
            if (textDirection == 3) {
                when (direction) {
                    LayoutDirection.Ltr -> directionFallback = 4
                    LayoutDirection.Rtl -> {}
                    else -> {
                        Errors.noWhenBranchMatched()
                        return null
                    }
                }
                textDirection = directionFallback
            } else if (textDirection == 0) {
                textDirection = when (direction) {
                    LayoutDirection.Ltr -> 1
                    LayoutDirection.Rtl -> 2
                    else -> {
                        Errors.noWhenBranchMatched()
                        return null
                    }
                }
            }
            val lineHeight = paragraph.lineHeight
            val resolvedLineHeight = if ((lineHeight and 0xff00000000L) == 0L) ParagraphDefaults.LINE_HEIGHT else lineHeight
            val resolvedIndent = paragraph.textIndent ?: TextIndentSpec.NONE
            val lineBreak = paragraph.lineBreak
            // A zero line break or zero hyphens value is unspecified and falls back to its
            // default.
            val resolvedLineBreak = if (lineBreak == 0) LineBreaks.SIMPLE else lineBreak
            val hyphens = paragraph.hyphens
            val resolvedHyphens = if (hyphens == 0) 1 else hyphens
            val resolvedMotion = paragraph.textMotion ?: TextMotionSpec.STATIC
            val resolvedParagraph = ParagraphStyleSpec(
                textAlign,
                textDirection,
                resolvedLineHeight,
                resolvedIndent,
                paragraph.platformStyle,
                paragraph.lineHeightStyle,
                resolvedLineBreak,
                resolvedHyphens,
                resolvedMotion,
            )
            return TextStyleSpec(resolvedSpan, resolvedParagraph, style.platformStyle)
        }

        /**
         * Serialises everything below the current element into a string fragment, together with
         * the namespaces its elements and attributes use.
         */
        @JvmStatic
        public fun readChildrenAsString(reader: XmlEventReader): XmlFragment {
            val builder = StringBuilder()
            // A reader that has not started is moved to its first event. An empty input gives an
            // empty fragment.
            if (!reader.hasStarted()) {
                if (!reader.hasNext()) {
                    return XmlFragment("")
                }
                reader.next()
            }
            // The location is captured before reading, so a failure is reported at the place where
            // the fragment began.
            val location = reader.locationInfo()
            try {
                val namespaces = LinkedHashMap<String, String>()
                // When the reader sits on a start tag, the depth is lowered by one so the loop
                // stops at that element's own end tag, not at the first nested end tag.
                val depth = reader.depth - (if (reader.eventType == EventType.START_ELEMENT) 1 else 0)
                var eventType = reader.eventType
                while (true) {
                    if (eventType == EventType.END_DOCUMENT || eventType == EventType.END_ELEMENT && reader.depth <= depth) {
                        break
                    }
                    when (eventType) {
                        EventType.START_ELEMENT -> {
                            nl.adaptivity.xmlutil.core.d(builder, false, XmlDeclMode.None).use { writer ->
                                writer.j("")
                                val namespace = writer.s(reader.prefix)
                                XmlWriterUtils.writeCurrentElement(reader, writer)
                                // The element's namespace is recorded only when the writer does
                                // not already map its prefix to the same URI.
                                if (namespace != reader.namespaceURI) {
                                    NamespaceCollector.collectElementNamespace(writer, reader, namespaces)
                                }
                                NamespaceCollector.collectAttributeNamespaces(writer, reader, namespaces)
                            }
                        }
                        EventType.IGNORABLE_WHITESPACE -> {
                            if (reader.text.length > 0) {
                                builder.append(CoreUtils.xmlEncode(reader.text))
                            }
                        }
                        EventType.TEXT, EventType.ENTITY_REF, EventType.CDSECT -> {
                            builder.append(CoreUtils.xmlEncode(reader.text))
                        }
                        else -> {}
                    }
                    if (!reader.hasNext()) {
                        break
                    }
                    eventType = reader.next()
                }
                // An empty default-namespace mapping carries no information and is dropped.
                if (namespaces[""] == "") {
                    namespaces.remove("")
                }
                return XmlFragment(NamespaceMap(namespaces), builder.toString())
            } catch (e: XmlException) {
                throw XmlException("Failure to parse children into string at $location", e)
            } catch (e: RuntimeException) {
                throw XmlException("Failure to parse children into string at $location", e)
            }
        }

        /**
         * Each branch opens its own replace group key, so state remembered inside the transform is
         * not reused when the condition flips.
         */
        @JvmStatic
        public fun conditionalModifier(modifier: UiModifier, condition: Boolean, transform: Lambda3, composer: UiComposer, changed: Int): UiModifier {
            var result = modifier
            val composerImpl = composer as UiComposerImpl
            if (condition) {
                composerImpl.startReplaceGroup(-430611379)
                // The changed flags are remapped for the transform: the low bits keep the first
                // parameter's state, and the condition's bits are shifted out.
                result = transform.invoke(result, composerImpl, (changed and 0xe) or ((changed shr 3) and 0x70)) as UiModifier
            } else {
                composerImpl.startReplaceGroup(-430610966)
            }
            composerImpl.endGroup(false)
            return result
        }

        /**
         * Reads each 32-bit half as an Int, converts it to Float and stores the raw float bits in
         * the same half. For example, halves 1 and 2 give 0x3F800000_40000000.
         */
        @JvmStatic
        public fun flipFloatHalves(l: Long): Long {
            val high = java.lang.Float.floatToRawIntBits((l shr 32).toInt().toFloat()).toLong()
            return (java.lang.Float.floatToRawIntBits((l and 0xffffffffL).toInt().toFloat()).toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * Retries the compare-and-swap while the field still holds the expected value, for
         * instance after a spurious failure. It returns false as soon as another value is seen.
         */
        @JvmStatic
        public fun compareAndSetField(unsafe: Unsafe, target: AtomicTarget, offset: Long, expected: Any?, update: Any?): Boolean {
            do {
                if (unsafe.compareAndSwapObject(target, offset, expected, update)) {
                    return true
                }
            } while (unsafe.getObject(target, offset) === expected || unsafe.getObject(target, offset) === expected)
            return false
        }

        @JvmStatic
        public fun SubcomposeLayoutHost(key: Any?, index: Int, pinnedItemList: PinnedItemList?, content: androidx.compose.runtime.internal.a?, composer: UiComposer, changed: Int) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(872548579)
            // Each parameter gets a pair of dirty bits: the higher bit means changed, the lower
            // one means unchanged. They are filled only when the caller left them unknown.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(key)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInt(index)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(pinnedItemList)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 2048 else 1024)
            }
            // Work is skipped only when every parameter is known to be unchanged and no
            // recomposition was forced.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val inputsChanged = composerImpl.changed(key) or composerImpl.changed(pinnedItemList)
                var remembered = composerImpl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                // A new item is created when the key or the pinned list changes, so pinning state
                // never carries over to another item.
                if (inputsChanged || remembered === empty) {
                    remembered = PinnableItem(key, pinnedItemList)
                    composerImpl.updateRememberedValue(remembered)
                }
                val item = remembered as PinnableItem
                item.index = index
                val parentState = item.parentContainerState
                val pinnableLocal = androidx.compose.ui.layout.h.a
                val parent = composerImpl.consume(pinnableLocal) as PinnableItem?
                val snapshot = CoreUtils.currentSnapshotOrNull()
                val readObserver = snapshot?.readObserver()
                // The parent is compared and written outside read observation, so this check does
                // not subscribe the composition to the state.
                val previousSnapshot = CoreUtils.enterNonObservable(snapshot)
                try {
                    if (parent !== (parentState as SnapshotMutableValue).value as PinnableItem?) {
                        (parentState as SnapshotMutableValue).value = parent
                        // A pinned item moves its pin to the new parent by releasing the old
                        // handle first and then pinning the new one.
                        if (item.pinsCount > 0) {
                            item.parentHandle?.release()
                            parent?.pin()
                            item.parentHandle = parent
                        }
                    }
                } finally {
                    CoreUtils.restoreNonObservable(snapshot, previousSnapshot, readObserver)
                }
                val itemChanged = composerImpl.changed(item)
                var effect = composerImpl.rememberedValue()
                if (itemChanged || effect === empty) {
                    effect = EffectLambda(2, item)
                    composerImpl.updateRememberedValue(effect)
                }
                Effects.disposableEffect(item, effect as Lambda1, composerImpl)
                LocalProviders.provideSingle(pinnableLocal.provides(item), content, composerImpl, ((dirty shr 6) and 0x70) or 8)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart block recomposes this call with the original arguments.
                scope.updateBlock = PinnedItemRestart(key, index, pinnedItemList, content, changed, 2)
            }
        }

        @JvmStatic
        public fun ProvideContentColorScheme(colors: ThemeColors, shapes: ShapeSet?, typography: TypographySet?, content: androidx.compose.runtime.internal.a?, composer: UiComposer, changed: Int) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(383110729)
            // Only `colors` is compared. The other parameters are marked as needing defaults.
            val dirty = changed or (if (composerImpl.changed(colors)) 4 else 2) or 0x90
            val resolvedTypography: TypographySet?
            val resolvedShapes: ShapeSet?
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                composerImpl.startDefaults()
                // Defaults are taken from the composition locals unless the caller already
                // supplied them and they are still valid.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    resolvedShapes = shapes
                    resolvedTypography = typography
                } else {
                    resolvedShapes = composerImpl.consume(ShapeLocals.LOCAL_SHAPES) as ShapeSet
                    resolvedTypography = composerImpl.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypographySet
                }
                composerImpl.endDefaults()
                var remembered = composerImpl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                // The scheme is copied once and then updated field by field. Readers of the
                // remembered instance see new colours without a new object being provided.
                if (remembered === empty) {
                    remembered = ThemeColors.copy(colors, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 536870911)
                    composerImpl.updateRememberedValue(remembered)
                }
                val themeColors = remembered as ThemeColors
                // Keep the remembered scheme in sync with the given one.
                (themeColors.primaryState as SnapshotMutableValue).value = ColorValue(colors.primary())
                (themeColors.onPrimaryState as SnapshotMutableValue).value = ColorValue(colors.onPrimary())
                (themeColors.primaryContainerState as SnapshotMutableValue).value = ColorValue(colors.primaryContainer())
                (themeColors.onPrimaryContainerState as SnapshotMutableValue).value = ColorValue(colors.onPrimaryContainer())
                val inversePrimary = (colors.inversePrimaryState as SnapshotMutableValue).value as ColorValue
                (themeColors.inversePrimaryState as SnapshotMutableValue).value = inversePrimary
                val secondary = (colors.secondaryState as SnapshotMutableValue).value as ColorValue
                (themeColors.secondaryState as SnapshotMutableValue).value = secondary
                val onSecondary = (colors.onSecondaryState as SnapshotMutableValue).value as ColorValue
                (themeColors.onSecondaryState as SnapshotMutableValue).value = onSecondary
                val secondaryContainer = (colors.secondaryContainerState as SnapshotMutableValue).value as ColorValue
                (themeColors.secondaryContainerState as SnapshotMutableValue).value = secondaryContainer
                val onSecondaryContainer = (colors.onSecondaryContainerState as SnapshotMutableValue).value as ColorValue
                (themeColors.onSecondaryContainerState as SnapshotMutableValue).value = onSecondaryContainer
                val tertiary = (colors.tertiaryState as SnapshotMutableValue).value as ColorValue
                (themeColors.tertiaryState as SnapshotMutableValue).value = tertiary
                val onTertiary = (colors.onTertiaryState as SnapshotMutableValue).value as ColorValue
                (themeColors.onTertiaryState as SnapshotMutableValue).value = onTertiary
                val tertiaryContainer = (colors.tertiaryContainerState as SnapshotMutableValue).value as ColorValue
                (themeColors.tertiaryContainerState as SnapshotMutableValue).value = tertiaryContainer
                val onTertiaryContainer = (colors.onTertiaryContainerState as SnapshotMutableValue).value as ColorValue
                (themeColors.onTertiaryContainerState as SnapshotMutableValue).value = onTertiaryContainer
                (themeColors.backgroundState as SnapshotMutableValue).value = ColorValue(colors.background())
                (themeColors.onBackgroundState as SnapshotMutableValue).value = ColorValue(colors.onBackground())
                (themeColors.surfaceState as SnapshotMutableValue).value = ColorValue(colors.surface())
                (themeColors.onSurfaceState as SnapshotMutableValue).value = ColorValue(colors.onSurface())
                (themeColors.surfaceVariantState as SnapshotMutableValue).value = ColorValue(colors.surfaceVariant())
                (themeColors.onSurfaceVariantState as SnapshotMutableValue).value = ColorValue(colors.onSurfaceVariant())
                val surfaceTint = (colors.surfaceTintState as SnapshotMutableValue).value as ColorValue
                (themeColors.surfaceTintState as SnapshotMutableValue).value = surfaceTint
                (themeColors.inverseSurfaceState as SnapshotMutableValue).value = ColorValue(colors.inverseSurface())
                (themeColors.inverseOnSurfaceState as SnapshotMutableValue).value = ColorValue(colors.inverseOnSurface())
                val error = (colors.errorState as SnapshotMutableValue).value as ColorValue
                (themeColors.errorState as SnapshotMutableValue).value = error
                val onError = (colors.onErrorState as SnapshotMutableValue).value as ColorValue
                (themeColors.onErrorState as SnapshotMutableValue).value = onError
                val errorContainer = (colors.errorContainerState as SnapshotMutableValue).value as ColorValue
                (themeColors.errorContainerState as SnapshotMutableValue).value = errorContainer
                val onErrorContainer = (colors.onErrorContainerState as SnapshotMutableValue).value as ColorValue
                (themeColors.onErrorContainerState as SnapshotMutableValue).value = onErrorContainer
                (themeColors.outlineState as SnapshotMutableValue).value = ColorValue(colors.outline())
                val outlineVariant = (colors.outlineVariantState as SnapshotMutableValue).value as ColorValue
                (themeColors.outlineVariantState as SnapshotMutableValue).value = outlineVariant
                val scrim = (colors.scrimState as SnapshotMutableValue).value as ColorValue
                (themeColors.scrimState as SnapshotMutableValue).value = scrim
                val primary = themeColors.primary()
                val primaryChanged = composerImpl.changedLong(primary)
                var selection = composerImpl.rememberedValue()
                // Selection colours are rebuilt only when primary changes, and they use primary at
                // 0.4 alpha for the background.
                if (primaryChanged || selection === empty) {
                    selection = SelectionColors(primary, ColorValue.withAlpha(0.4f, primary))
                    composerImpl.updateRememberedValue(selection)
                }
                val selectionColors = selection as SelectionColors
                val providedValues = arrayOf(
                    ColorSchemeLocals.LOCAL_COLOR_SCHEME.provides(themeColors),
                    ShapeLocals.LOCAL_SHAPES.provides(resolvedShapes),
                    SelectionLocals.LOCAL_SELECTION_COLORS.provides(selectionColors),
                    TypographyLocals.LOCAL_TYPOGRAPHY.provides(resolvedTypography),
                )
                LocalProviders.provideAll(
                    providedValues,
                    SharedUtils.rememberLambda(1230193033, ThemeContentLambda(21, resolvedTypography, content), composerImpl),
                    composerImpl,
                    56,
                )
            } else {
                composerImpl.skipToGroupEnd()
                resolvedShapes = shapes
                resolvedTypography = typography
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ThemeRestart(colors, resolvedShapes, resolvedTypography, content, changed)
            }
        }

        @JvmStatic
        public fun ProvideTextStyle(color: Long, style: TextStyleSpec?, content: Lambda2?, composer: UiComposer, changed: Int) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-684938728)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changedLong(color)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(style)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 256 else 128)
            }
            // Skipping depends only on the three parameters' dirty bits.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val textStyleLocal = TextStyleLocals.LOCAL_TEXT_STYLE
                // The given style is merged over the style already in scope, so its unspecified
                // fields keep the inherited values.
                val merged = (composerImpl.consume(textStyleLocal) as TextStyleSpec).merge(style)
                val providedValues = arrayOf(
                    ContentColorLocals.LOCAL_CONTENT_COLOR.provides(ColorValue(color)),
                    textStyleLocal.provides(merged),
                )
                LocalProviders.provideAll(providedValues, content, composerImpl, ((dirty shr 3) and 0x70) or 8)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TextStyleRestart(color, style, content, changed, 0)
            }
        }

        @JvmStatic
        public fun ShowDialogContent(
            modifier: UiModifier?,
            topBar: androidx.compose.runtime.internal.a?,
            bottomBar: Lambda2?,
            snackbarHost: Lambda2?,
            floatingActionButton: Lambda2?,
            fabPosition: Int,
            containerColor: Long,
            contentColor: Long,
            contentWindowInsets: InsetsSpec?,
            content: androidx.compose.runtime.internal.a?,
            composer: UiComposer,
            changed: Int,
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-1211482744)
            // The constant marks the other parameters as needing defaults, so only `changed`
            // carries the caller's flags.
            val dirty = changed or 0x24b6d86
            var resolvedContainer = containerColor
            var resolvedContent = contentColor
            val resolvedModifier: UiModifier?
            val resolvedBottomBar: Lambda2?
            val resolvedSnackbar: Lambda2?
            val resolvedFab: Lambda2?
            val resolvedPosition: Int
            val resolvedInsets: InsetsSpec?
            if (composerImpl.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    resolvedModifier = modifier
                    resolvedBottomBar = bottomBar
                    resolvedSnackbar = snackbarHost
                    resolvedFab = floatingActionButton
                    resolvedPosition = fabPosition
                    resolvedInsets = contentWindowInsets
                } else {
                    // Defaults: the container colour comes from the palette background, the
                    // content colour is derived from it, the insets combine system bars and
                    // display cutout, and position is 2.
                    resolvedBottomBar = DefaultScaffoldSlots.BOTTOM_BAR
                    resolvedSnackbar = DefaultScaffoldSlots.SNACKBAR_HOST
                    resolvedFab = DefaultScaffoldSlots.FLOATING_ACTION_BUTTON
                    resolvedContainer = (composerImpl.consume(PaletteLocals.LOCAL_PALETTE) as Palette).background
                    resolvedContent = PaletteLocals.contentColorFor(resolvedContainer, composerImpl)
                    val systemInsets = InsetsUtils.currentInsets(composerImpl).systemInsets
                    val cutoutInsets = InsetsUtils.currentInsets(composerImpl).cutoutInsets
                    resolvedInsets = UnionInsets(systemInsets, cutoutInsets)
                    resolvedPosition = 2
                    resolvedModifier = EmptyModifier.INSTANCE
                }
                composerImpl.endDefaults()
                val insetsChanged = composerImpl.changed(resolvedInsets)
                var remembered = composerImpl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                // The mutable insets holder is recreated whenever the resolved insets change. The
                // updater is re-keyed on both, so it always writes into the current holder.
                if (insetsChanged || remembered === empty) {
                    remembered = MutableInsets(resolvedInsets)
                    composerImpl.updateRememberedValue(remembered)
                }
                val insetsState = remembered as MutableInsets
                val updaterChanged = composerImpl.changed(insetsState) or composerImpl.changed(resolvedInsets)
                var updater = composerImpl.rememberedValue()
                if (updaterChanged || updater === empty) {
                    updater = InsetsUpdateLambda(8, insetsState, resolvedInsets)
                    composerImpl.updateRememberedValue(updater)
                }
                Surfaces.surface(
                    ModifierExtensions.onConsumedInsetsChanged(resolvedModifier, updater as Lambda1),
                    null,
                    resolvedContainer,
                    resolvedContent,
                    0.0f,
                    SharedUtils.rememberLambda(
                        848889571,
                        DialogContentLambda(resolvedPosition, topBar, content, resolvedSnackbar, resolvedFab, insetsState, resolvedBottomBar),
                        composerImpl,
                    ),
                    composerImpl,
                    12582912,
                    114,
                )
            } else {
                composerImpl.skipToGroupEnd()
                resolvedModifier = modifier
                resolvedBottomBar = bottomBar
                resolvedSnackbar = snackbarHost
                resolvedFab = floatingActionButton
                resolvedPosition = fabPosition
                resolvedInsets = contentWindowInsets
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DialogRestart(
                    resolvedModifier,
                    topBar,
                    resolvedBottomBar,
                    resolvedSnackbar,
                    resolvedFab,
                    resolvedPosition,
                    resolvedContainer,
                    resolvedContent,
                    resolvedInsets,
                    content,
                    changed,
                )
            }
        }

        /**
         * Every slot lambda is remembered and rebuilt only when its own dirty bit reports a
         * change, which keeps slot identity stable between recompositions.
         */
        @JvmStatic
        public fun ScaffoldWithSlots(
            fabPosition: Int,
            topBar: androidx.compose.runtime.internal.a?,
            content: androidx.compose.runtime.internal.a?,
            snackbar: Lambda2?,
            floatingActionButton: Lambda2?,
            contentWindowInsets: InsetsSpec?,
            bottomBar: Lambda2?,
            composer: UiComposer,
            changed: Int,
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-280287501)
            val dirty = changed or (if (composerImpl.changedInt(fabPosition)) 4 else 2) or
                (if (composerImpl.changedInstance(topBar)) 32 else 16) or
                (if (composerImpl.changedInstance(content)) 256 else 128) or
                (if (composerImpl.changedInstance(snackbar)) 2048 else 1024) or
                (if (composerImpl.changedInstance(floatingActionButton)) 16384 else 8192) or
                (if (composerImpl.changed(contentWindowInsets)) 131072 else 65536) or
                (if (composerImpl.changedInstance(bottomBar)) 1048576 else 524288)
            if (composerImpl.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                var remembered = composerImpl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (remembered === empty) {
                    remembered = SlotMeasureState()
                    composerImpl.updateRememberedValue(remembered)
                }
                val state = remembered as SlotMeasureState
                // A value equal to the "changed" bit of the slot's pair means that argument
                // differs from the last composition.
                val topBarChanged = (dirty and 0x70) == 32
                var topBarValue = composerImpl.rememberedValue()
                if (topBarChanged || topBarValue === empty) {
                    val wrapped = SlotLambda(topBar, 3)
                    topBarValue = androidx.compose.runtime.internal.a(wrapped, 605195056, true)
                    composerImpl.updateRememberedValue(topBarValue)
                }
                val topBarSlot = topBarValue as Lambda2
                val snackbarChanged = (dirty and 0x1c00) == 2048
                var snackbarValue = composerImpl.rememberedValue()
                if (snackbarChanged || snackbarValue === empty) {
                    val wrapped = InvisibleCamera(2, snackbar)
                    snackbarValue = androidx.compose.runtime.internal.a(wrapped, 418899191, true)
                    composerImpl.updateRememberedValue(snackbarValue)
                }
                val snackbarSlot = snackbarValue as Lambda2
                val fabChanged = (0xe000 and dirty) == 16384
                var fabValue = composerImpl.rememberedValue()
                if (fabChanged || fabValue === empty) {
                    val wrapped = InvisibleCamera(1, floatingActionButton)
                    fabValue = androidx.compose.runtime.internal.a(wrapped, 338600263, true)
                    composerImpl.updateRememberedValue(fabValue)
                }
                val fabSlot = fabValue as Lambda2
                val contentChanged = (dirty and 0x380) == 256
                var contentValue = composerImpl.rememberedValue()
                if (contentChanged || contentValue === empty) {
                    val wrapped = ContentSlotLambda(content, state)
                    contentValue = androidx.compose.runtime.internal.a(wrapped, -1776388365, true)
                    composerImpl.updateRememberedValue(contentValue)
                }
                val contentSlot = contentValue as Lambda2
                val bottomBarChanged = (dirty and 0x380000) == 1048576
                var bottomBarValue = composerImpl.rememberedValue()
                if (bottomBarChanged || bottomBarValue === empty) {
                    val wrapped = InvisibleCamera(0, bottomBar)
                    bottomBarValue = androidx.compose.runtime.internal.a(wrapped, -1731662488, true)
                    composerImpl.updateRememberedValue(bottomBarValue)
                }
                val bottomBarSlot = bottomBarValue as Lambda2
                // The measure policy depends on every slot, the insets and the position, so a
                // change in any of them rebuilds it.
                val policyChanged = ((dirty and 0x70000) == 131072) or composerImpl.changed(topBarSlot) or
                    composerImpl.changed(snackbarSlot) or composerImpl.changed(fabSlot) or ((dirty and 0xe) == 4) or
                    composerImpl.changed(bottomBarSlot) or composerImpl.changed(contentSlot)
                var policy = composerImpl.rememberedValue()
                if (policyChanged || policy === empty) {
                    val measurePolicy = androidx.compose.material3.j(
                        contentWindowInsets,
                        topBarSlot,
                        snackbarSlot,
                        fabSlot,
                        fabPosition,
                        bottomBarSlot,
                        state,
                        contentSlot,
                    )
                    composerImpl.updateRememberedValue(measurePolicy)
                    policy = measurePolicy
                }
                androidx.compose.ui.layout.d.b(null, policy as Lambda2, composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = LayoutRestart(fabPosition, topBar, content, snackbar, floatingActionButton, contentWindowInsets, bottomBar, changed)
            }
        }

        @JvmStatic
        public fun SettingsItem(
            modifier: UiModifier?,
            title: String,
            summary: String?,
            value: String?,
            leadingIconRes: Int?,
            trailingIconRes: Int?,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-701682876)
            // Bits 4, 0x10 and 0x20 of `defaults` mark summary, leading icon and trailing icon as
            // omitted. Omitted values become null.
            val titleFlags = changed or (if ((defaults and 1) != 0) 6 else if (composerImpl.changed(modifier)) 4 else 2) or (if (composerImpl.changed(title)) 32 else 16)
            val summaryDefault = defaults and 4
            val valueFlags = (if (summaryDefault != 0) titleFlags or 0x180 else titleFlags or (if (composerImpl.changed(summary)) 256 else 128)) or
                (if (composerImpl.changed(value)) 2048 else 1024)
            val leadingDefault = defaults and 0x10
            var leading = leadingIconRes
            val leadingFlags = if (leadingDefault != 0) {
                valueFlags or 0x6000
            } else {
                valueFlags or (if (composerImpl.changed(leadingIconRes)) 16384 else 8192)
            }
            val trailingDefault = defaults and 0x20
            var trailing = trailingIconRes
            val dirty = if (trailingDefault != 0) {
                leadingFlags or 0x30000
            } else {
                leadingFlags or (if (composerImpl.changed(trailingIconRes)) 131072 else 65536)
            }
            val resolvedModifier: UiModifier?
            var resolvedSummary = summary
            if (composerImpl.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                if (summaryDefault != 0) {
                    resolvedSummary = null
                }
                if (leadingDefault != 0) {
                    leading = null
                }
                if (trailingDefault != 0) {
                    trailing = null
                }
                val itemContent = SharedUtils.rememberLambda(
                    -1786378163,
                    SettingsItemContent(value, resolvedSummary, title, leading, trailing),
                    composerImpl,
                )
                val defaultModifier = if ((defaults and 1) != 0 || modifier == null) EmptyModifier.INSTANCE else modifier
                SettingsLayouts.itemContainer(defaultModifier, itemContent, composerImpl, 54)
                resolvedModifier = defaultModifier
            } else {
                composerImpl.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = LayoutRestart(resolvedModifier, title, resolvedSummary, value, leading, trailing, changed, defaults)
            }
        }

        @JvmStatic
        public fun SetupLayoutNode(composer: UiComposer, modifier: UiModifier?) {
            val policy = MeasurePolicies.DEFAULT_POLICY
            val composerImpl = composer as UiComposerImpl
            val hashCode = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
            // The node is created on insert and reused otherwise. The setters then push the
            // policy, the locals, the modifier and the key hash into it.
            val materialized = androidx.compose.ui.b.c(composer, modifier)
            val localMap = composerImpl.currentCompositionLocalMap()
            val factory = androidx.compose.ui.node.d.b
            val nodeComposer = composer as UiComposerImpl
            nodeComposer.startReusableNode()
            if (nodeComposer.inserting) {
                nodeComposer.createNode(factory)
            } else {
                nodeComposer.useNode()
            }
            NodeUpdater.set(composer, androidx.compose.ui.node.d.f, policy)
            NodeUpdater.set(composer, androidx.compose.ui.node.d.e, localMap)
            NodeUpdater.runSetter(composer, androidx.compose.ui.node.d.h_2)
            NodeUpdater.set(composer, androidx.compose.ui.node.d.d, materialized)
            NodeUpdater.set(composer, androidx.compose.ui.node.d.g, hashCode)
            nodeComposer.endGroup(true)
        }

        /**
         * Packs the raw bits of `f` into the high 32 bits and `f2` into the low 32 bits. For
         * example, (1f, 2f) gives 0x3F800000_40000000.
         */
        @JvmStatic
        public fun packFloats(f: Float, f2: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(f).toLong()
            return (java.lang.Float.floatToRawIntBits(f2).toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * Builds a copyable curl command line. A body that cannot be read is logged and left out
         * instead of failing the call.
         */
        @JvmStatic
        public fun toCurlCommand(request: RequestInfo): String {
            val builder = StringBuilder(StringHelpers.concat("curl -X ", request.method))
            builder.append(" \"${request.url}\"")
            for (pair in request.headers as Iterable<Pair<*, *>>) {
                builder.append(StringJoiners.join(" \\\n  -H \"", pair.first as String, ": ", pair.second as String, "\""))
            }
            val body = request.body
            if (body != null) {
                val result = runCatching {
                    val buffer = BodyBuffer()
                    body.writeTo(buffer)
                    val size = buffer.size
                    // At most 10000 bytes of the body are included, and larger bodies are marked
                    // with their total size.
                    val bodyPreview = buffer.readString(Math.min(size, 10000L), TextCharsets.UTF_8)
                    if (bodyPreview.length > 0) {
                        // Backslashes are escaped first, so the backslashes added by later
                        // replacements are not escaped again.
                        val escaped = StringExtensions.replace(
                            StringExtensions.replace(
                                StringExtensions.replace(
                                    StringExtensions.replace(
                                        StringExtensions.replace(bodyPreview, "\\", "\\\\"),
                                        "\"",
                                        "\\\"",
                                    ),
                                    "\n",
                                    "\\n",
                                ),
                                "\r",
                                "\\r",
                            ),
                            "\t",
                            "\\t",
                        )
                        builder.append(" \\\n  -d \"" + escaped)
                        if (size > 10000L) {
                            builder.append("... [truncated, total=" + size + "B]")
                        }
                        builder.append("\"")
                    }
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    Timber.a.f(error, "Failed to read request body for curl command")
                }
            }
            return builder.toString()
        }

        /**
         * Returns 0 when granted, -1 when the permission is denied and -2 when the app-op is not
         * allowed.
         */
        @JvmStatic
        public fun checkOpPermission(context: Context, permission: String): Int {
            val myPid = android.os.Process.myPid()
            val myUid = android.os.Process.myUid()
            var packageName: String? = context.packageName
            if (context.checkPermission(permission, myPid, myUid) != -1) {
                // A permission without an app-op is decided by the permission check alone.
                val op = AppOpsManager.permissionToOp(permission)
                if (op != null) {
                    if (packageName == null) {
                        val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                        if (packagesForUid == null || packagesForUid.size <= 0) {
                            return -1
                        }
                        packageName = packagesForUid[0]
                    }
                    val currentUid = android.os.Process.myUid()
                    val ownPackageName = context.packageName
                    val mode: Int
                    if (currentUid == myUid && Objects.equals(ownPackageName, packageName)) {
                        // On API 29 and above, the calling uid and then the op package are both
                        // checked. A missing AppOpsManager counts as mode 1, that is, not allowed.
                        if (Build.VERSION.SDK_INT >= 29) {
                            val appOpsManager = context.getSystemService(AppOpsManager::class.java)
                            val callingUid = Binder.getCallingUid()
                            var checked = appOpsManager?.checkOpNoThrow(op, callingUid, packageName) ?: 1
                            if (checked == 0) {
                                val opPackageName = ContextHelpers.opPackageName(context)
                                checked = appOpsManager?.checkOpNoThrow(op, myUid, opPackageName) ?: 1
                            }
                            mode = checked
                        } else {
                            mode = context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, packageName)
                        }
                    } else {
                        mode = context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, packageName)
                    }
                    // Any mode other than 0 (allowed) counts as denied.
                    if (mode != 0) {
                        return -2
                    }
                }
                return 0
            }
            return -1
        }

        /**
         * A class-level discriminator annotation takes priority over the format-wide setting.
         */
        @JvmStatic
        public fun getDiscriminator(format: JsonFormat, descriptor: TypeDescriptor): String {
            for (annotation in descriptor.annotations) {
                if (annotation is ClassDiscriminator) {
                    return annotation.discriminator
                }
            }
            return format.configuration.classDiscriminator as String
        }

        @JvmStatic
        public fun addAudioChannelParam(builder: NavBuilder, route: String?, arguments: List<*>?, content: androidx.compose.runtime.internal.a?, defaults: Int) {
            val actualArguments = if ((defaults and 2) != 0) emptyList<NamedArgument>() else arguments
            val provider = builder.navigatorProvider
            val navigator = provider.getNavigator(ComposableNavigator::class) as ComposableNavigator
            val destination = ComposableDestinationBuilder(navigator, route, content)
            // Every argument is stored under the same key, so only the last one remains.
            for (argument in actualArguments as List<NamedArgument>) {
                val navArgument = argument.argument
                (destination.arguments as LinkedHashMap<String, Any?>).put("audiochannel", navArgument)
            }
            builder.destinations.add(destination.build())
        }

        @JvmStatic
        public fun buildRoomDatabase(context: Context, klass: Class<*>, name: String?): androidx.room.c? {
            // Blank names and ":memory:" are rejected, and null is returned after the error is
            // raised.
            if (!StringExtensions.isBlank(name)) {
                if (name != ":memory:") {
                    return androidx.room.c(context, klass, name)
                }
                Checks.illegalArgument("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
                return null
            }
            Checks.illegalArgument("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            return null
        }

        @JvmStatic
        public fun equalsNullable(o: Any?, o2: Any?): Boolean {
            // Identical references, including two nulls, are equal. Otherwise a null first
            // argument is unequal.
            if (o !== o2) {
                return o != null && o.equals(o2)
            }
            return true
        }

        /**
         * Halves both packed floats. For example, (2f, 4f) gives (1f, 2f), which is
         * 0x3F800000_40000000.
         */
        @JvmStatic
        public fun halveFloatPair(l: Long): Long {
            val f = java.lang.Float.intBitsToFloat((l shr 32).toInt()) / 2.0f
            val f2 = java.lang.Float.intBitsToFloat((l and 0xffffffffL).toInt()) / 2.0f
            val high = java.lang.Float.floatToRawIntBits(f).toLong()
            return (java.lang.Float.floatToRawIntBits(f2).toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        public fun adjustLineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
            // Offsets outside the text clamp to the first or last line.
            if (offset <= 0) {
                return 0
            }
            if (offset >= layout.text.length) {
                return layout.lineCount - 1
            }

            val lineForOffset = layout.getLineForOffset(offset)
            val lineStart = layout.getLineStart(lineForOffset)
            val lineEnd = layout.getLineEnd(lineForOffset)
            // At a line boundary, upstream picks the line before a start offset, and downstream
            // picks the line after an end offset.
            if (lineStart == offset || lineEnd == offset) {
                if (lineStart == offset) {
                    if (upstream) {
                        return lineForOffset - 1
                    }
                } else if (!upstream) {
                    return lineForOffset + 1
                }
            }
            return lineForOffset
        }

        @JvmStatic
        public fun getMetaState(event: KeyEvent): Int {
            val altPressed = if (event.isAltPressed) 1 else 0
            val ctrlPressed = if (event.isCtrlPressed) 2 else 0
            val metaPressed = if (event.isMetaPressed) 4 else 0
            val shiftPressed = if (event.isShiftPressed) 8 else 0
            // Bits: alt 1, ctrl 2, meta 4, shift 8.
            return shiftPressed or (metaPressed or (ctrlPressed or (altPressed or 0)))
        }

        @JvmStatic
        public fun getLocalizedString(composer: UiComposer, resId: Int): String {
            val configurationLocal = AndroidCompositionLocals_androidKt.a
            val composerImpl = composer as UiComposerImpl
            // Reading the configuration makes the string follow configuration changes.
            composerImpl.consume(configurationLocal)
            return (composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context).resources.getString(resId)
        }

        /**
         * Runs the block in the given scope with default start and exposes it as a future.
         */
        @JvmStatic
        public fun asyncFuture(scope: CoroutineScopeHolder, block: Lambda2?): ListenableResult {
            val start = CoroutineStart.DEFAULT
            return FutureUtils.fromCallback(androidx.work.a(scope, start, block))
        }
    }

    /**
     * 0 unless overridden.
     */
    public open val maxEdgeSize: Int
        get() {
            return 0
        }

    public abstract fun clampViewPositionHorizontal(position: Int, view: View): Int

    public abstract fun clampViewPositionVertical(position: Int, view: View): Int

    public abstract fun createSession(): Session

    public abstract fun onAttached()

    public abstract fun onDragStateChanged(state: Int)

    public abstract fun onViewPositionChanged(view: View, left: Int, top: Int)

    public abstract fun onViewReleased(view: View, xVelocity: Float, yVelocity: Float)

    public open fun onViewCaptured(pointerId: Int, view: View) {
        // Default implementation
    }

    public abstract fun tryCaptureView(pointerId: Int, view: View): Boolean

    /**
     * 0 unless overridden.
     */
    public open fun getViewHorizontalRange(view: View): Int {
        return 0
    }

    public abstract fun onEnabledChanged(enabled: Boolean)

    public abstract fun isDragEnabled(): Boolean

    public abstract fun onDirectionLocked(locked: Boolean)

    public abstract fun onInteractionEnded()

    public open fun onEdgeScrolled(edge: Int, pointerId: Int) {
        // Default implementation
    }

    public open fun onEdgeTouched(edge: Int) {
        // Default implementation
    }
}
