/*
 * Compose row content for a list item, drawn in one of two layouts chosen by the kind field: the
 * first constructor sets kind 0 and the second kind 1, and they differ only in argument order.
 * Both draw a cover image clipped to an 8-unit rounded shape, then a padded text area weighted
 * 0.5, then an optional action icon, with every text and icon colour switched by the boolean
 * selection state. Layout 0 puts the premium icon, title and explicit icon in an inner row and
 * leaves the subtitle beside it; layout 1 stacks a title row above the subtitle in a column and
 * scrolls the title as a marquee while selected. Every layout node is built with the same sequence
 * of create-or-reuse, then measure policy, locals, key hash and modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import com.syvitro.android_shared.shared_ui.data.ColorUI;
import com.syvitro.android_shared.shared_ui.data.TextFormatUI;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PriceTagContent implements TernaryFunction {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke takes layout 0 only for 0, and
     * any other value gives layout 1.
     */
    public final int kind;
    /**
     * The caller's modifier is used only as the base for the icon modifiers, never for the rows or
     * the column themselves.
     */
    public final ModifierChain modifier;
    /**
     * Boolean state read during drawing; each read picks the highlighted or the regular colour for
     * one text or icon.
     */
    public final MutableStateValue selectedState;
    public final ListItemUI priceState;

    /**
     * Creates layout 0, taking the modifier before the selection state.
     */
    public PriceTagContent(ListItemUI priceState, ModifierChain modifier, MutableStateValue selectedState) {
        this.kind = 0;
        this.priceState = priceState;
        this.modifier = modifier;
        this.selectedState = selectedState;
    }

    /**
     * Creates layout 1; it fills the same fields as the other constructor, with the selection
     * state passed before the modifier.
     */
    public PriceTagContent(ListItemUI priceState, MutableStateValue selectedState, ModifierChain modifier) {
        this.kind = 1;
        this.priceState = priceState;
        this.selectedState = selectedState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1, Object obj2) {
        int kind = this.kind;
        // result starts as Unit and is set to null only in the branch for a null cover.
        Unit result = Unit.INSTANCE;
        // Every row in both layouts uses this start arrangement.
        HorizontalArrangement arrangement = Arrangements.start;
        ModifierCompanion empty = ModifierCompanion.INSTANCE;
        ModifierChain modifier = this.modifier;
        StateValue selectedState = this.selectedState;
        ListItemUI priceState = this.priceState;
        switch (kind) {
            // Layout 0: an outer row with the cover, a weighted inner row of premium icon, title
            // and explicit icon, then the subtitle and the action icon.
            case 0:
                {
                    RowContentScope scope = (RowContentScope) obj0;
                    Composer composerArg = (Composer) obj1;
                    int changed = (Integer) obj2;
                    // getClass() works as a null check: a null scope throws NullPointerException
                    // here before anything is drawn.
                    scope.getClass();
                    // shouldRun is false only when bit 4 is set and bit 0 is clear; for example
                    // changed = 16 gives 16 and allows skipping, while changed = 17 gives 17 and
                    // the body runs.
                    boolean shouldRun = (changed & 0x11) != 16;
                    ComposerCore composer = (ComposerCore) composerArg;
                    if (composer.shouldExecute(changed & 1, shouldRun)) {
                        VerticalBiasAlignment verticalAlignment = Converters.rowAlignment;
                        // Policy for the outer row from the start arrangement, the row vertical
                        // alignment and flags 48.
                        RowMeasurePolicy rowPolicy = RowMeasurePolicies.create(arrangement, verticalAlignment, composer, 48);
                        // The composer's long key hash for this position is folded to an int,
                        // which is later stored on the node.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap locals = composer.currentLocalMap();
                        ModifierChain materialized = androidx.compose.ui.b.c(composer, empty);
                        UiNodeFactory.Companion.getClass();
                        Function0 constructor = androidx.compose.ui.node.d.b;
                        // The node is opened as a reusable node, and a matching endGroup(true)
                        // closes it after its children; every child node placed in between lands
                        // inside it.
                        composer.startReusableNode();
                        // While the composer is inserting new content a fresh node is created from
                        // the constructor; otherwise the node already at this position is reused.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
                        CoroutineUtils.updateNode(composer, setMeasurePolicy, rowPolicy);
                        Function2 setLocals = androidx.compose.ui.node.d.e;
                        CoroutineUtils.updateNode(composer, setLocals, locals);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = androidx.compose.ui.node.d.g;
                        CoroutineUtils.updateNode(composer, setKeyHash, keyHashValue);
                        Callback applyKeyHash = androidx.compose.ui.node.d.h_2;
                        // applyNode runs right after the key hash is set, before the modifier is
                        // stored, and each nested node below keeps that same order.
                        CoroutineUtils.applyNode(composer, applyKeyHash);
                        Function2 setModifier = androidx.compose.ui.node.d.d;
                        CoroutineUtils.updateNode(composer, setModifier, materialized);
                        CoverImage cover = priceState.cover;
                        // cover has the static type CoverImage, so this test fails only when cover
                        // is null, and that case falls to the else branch.
                        if (cover instanceof CoverImage) {
                            // Each branch opens a replace group under its own fixed key, so on
                            // recomposition the composer can tell which branch produced the
                            // content at this position.
                            composer.startReplaceGroup(-1599715750);
                            ImageComposables.drawCover(cover, androidx.compose.foundation.layout.b.i(
                                    ModifierDefaults.clip(empty, RoundedShapes.rounded(8.0F)), 48.0F), composer, 0);
                            composer.endGroup(false);
                            // The text area modifier joins b.c(empty, 1.0F) with a 0.5 weight
                            // element and then PaddingModifiers.padding with 12, 0 and flag 2.
                            ModifierChain fullWidth = androidx.compose.foundation.layout.b.c(empty, 1.0F);
                            // 0.5 passes the positive-weight check and is below Float.MAX_VALUE,
                            // so the weight element gets exactly 0.5 with true as its second
                            // argument.
                            if (!(0.5F > 0.0)) {
                                Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                            }
                            ModifierChain textRowModifier = PaddingModifiers.padding(fullWidth.then(
                                    new WeightElement(0.5F > Float.MAX_VALUE ? Float.MAX_VALUE : 0.5F, true)),
                                    12.0F, 0.0F, 2);
                            // Inner row for the premium icon, title and explicit icon, built from
                            // the same arrangement, alignment and flags as the outer row.
                            RowMeasurePolicy innerPolicy = RowMeasurePolicies.create(arrangement, verticalAlignment, composer, 48);
                            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalValueMap innerLocals = composer.currentLocalMap();
                            ModifierChain innerMaterialized = androidx.compose.ui.b.c(composer, textRowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            CoroutineUtils.updateNode(composer, setMeasurePolicy, innerPolicy);
                            CoroutineUtils.updateNode(composer, setLocals, innerLocals);
                            // SharedHelpers.applyKeyHash takes the inner key hash together with
                            // the same setter and apply callback that the outer node used in two
                            // separate calls.
                            SharedHelpers.applyKeyHash(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            CoroutineUtils.updateNode(composer, setModifier, innerMaterialized);
                            IconUI premiumIcon = priceState.premiumIcon;
                            // A null premium icon leaves an empty group; otherwise the icon is
                            // drawn with the content description "premium symbol" and a spacer
                            // follows it.
                            if (premiumIcon == null) {
                                composer.startReplaceGroup(866720260);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(866720261);
                                // The icon is sized from its own size value on top of the caller's
                                // modifier, and it is tinted highlighted while selected, regular
                                // otherwise.
                                IconComposables.icon(SetlistMapper.loadPainter(composer, premiumIcon.iconRes), "premium symbol",
                                        androidx.compose.foundation.layout.b.i(modifier, premiumIcon.size.value()),
                                        ((Boolean) selectedState.getValue()).booleanValue() ? Color2.highlighted : Color2.regular,
                                        composer, 56, 0);
                                ComposeHelpers.spacer(composer, androidx.compose.foundation.layout.b.i(empty, 4.0F));
                                composer.endGroup(false);
                            }
                            TextItemUI title = priceState.title;
                            CompositionLocalKey typographyKey = TypographyLocals.LocalTypography;
                            // The title uses the primary style of the typography set read from
                            // LocalTypography, and its colour follows the selection state.
                            ComposeModifier titleStyle = ((TypographySet) composer.consume(typographyKey)).primaryStyle;
                            title.render(null, 2,
                                    ((Boolean) selectedState.getValue()).booleanValue() ? Color2.highlighted : Color2.regular,
                                    1, titleStyle, 0, composer, 24960, 67);
                            IconUI explicitIcon = priceState.explicitIcon;
                            // The explicit icon mirrors the premium one, but the spacer comes
                            // before the icon, so the gap always sits between the title and the
                            // icon.
                            if (explicitIcon == null) {
                                composer.startReplaceGroup(867444451);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(867444452);
                                ComposeHelpers.spacer(composer, androidx.compose.foundation.layout.b.i(empty, 4.0F));
                                IconComposables.icon(SetlistMapper.loadPainter(composer, explicitIcon.iconRes), "explicit symbol",
                                        androidx.compose.foundation.layout.b.i(modifier, explicitIcon.size.value()),
                                        ((Boolean) selectedState.getValue()).booleanValue() ? Color2.highlighted : Color2.regular,
                                        composer, 56, 0);
                                composer.endGroup(false);
                            }
                            // Closes the inner row node, so the subtitle and the action icon below
                            // are placed in the outer row.
                            composer.endGroup(true);
                            TextItemUI subtitle = priceState.subtitle;
                            // A null subtitle leaves an empty group; otherwise it is drawn with
                            // the secondary style and a 0.5 weight element, the same weight the
                            // text area has.
                            if (subtitle == null) {
                                composer.startReplaceGroup(-1597835849);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-1597835848);
                                ModifierChain subtitleWidth = androidx.compose.foundation.layout.b.c(empty, 1.0F);
                                // weight is used only in the clamp and holds the same 0.5 that the
                                // check tests.
                                float weight = 0.5F;
                                if (!(0.5F > 0.0)) {
                                    Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                                }
                                ModifierChain subtitleModifier = subtitleWidth.then(
                                        new WeightElement(0.5F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
                                ComposeModifier subtitleStyle = ((TypographySet) composer.consume(typographyKey)).secondaryStyle;
                                subtitle.render(subtitleModifier, 2,
                                        ((Boolean) selectedState.getValue()).booleanValue() ? Color2.highlighted : Color2.regular,
                                        1, subtitleStyle, 0, composer, 24960, 66);
                                composer.endGroup(false);
                            }
                            IconUI actionIcon = priceState.actionIcon;
                            // Unlike the other optional parts, this if-else opens the group in
                            // each branch and closes it once after; the group for a null icon
                            // stays empty.
                            if (actionIcon == null) {
                                composer.startReplaceGroup(-1597464004);
                            } else {
                                composer.startReplaceGroup(2026678885);
                                // The action icon is drawn last in the outer row, after the text
                                // area and the subtitle, with its own colour left unchanged.
                                actionIcon.render(androidx.compose.foundation.layout.b.n(empty, 3), null, composer, 6, 2);
                            }
                            composer.endGroup(false);
                            // Closes the outer row node that was opened before the cover test.
                            composer.endGroup(true);
                        } else {
                            // For a null cover, an empty group is recorded,
                            // Logger2.reportUnexpected is called, and invoke returns null instead
                            // of Unit.
                            composer.startReplaceGroup(2026603834);
                            composer.endGroup(false);
                            Logger2.reportUnexpected();
                            result = null;
                        }
                    } else {
                        // When nothing changed the group is skipped and its earlier output stays
                        // in place.
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Any kind other than 0 uses the column layout: an outer row with the cover, a
            // weighted column of title row and subtitle, then the tinted action icon.
            default:
                {
                    RowContentScope scope = (RowContentScope) obj0;
                    Composer composerArg = (Composer) obj1;
                    int changed = (Integer) obj2;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    ComposerCore composer = (ComposerCore) composerArg;
                    if (composer.shouldExecute(skipBit, shouldRun)) {
                        VerticalBiasAlignment verticalAlignment = Converters.rowAlignment;
                        // The outer row here is materialized from the FillElement held in b.c,
                        // where layout 0 uses the empty modifier.
                        FillElement fillElement = androidx.compose.foundation.layout.b.c;
                        RowMeasurePolicy rowPolicy = RowMeasurePolicies.create(arrangement, verticalAlignment, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap locals = composer.currentLocalMap();
                        ModifierChain materialized = androidx.compose.ui.b.c(composer, fillElement);
                        UiNodeFactory.Companion.getClass();
                        Function0 constructor = androidx.compose.ui.node.d.b;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
                        CoroutineUtils.updateNode(composer, setMeasurePolicy, rowPolicy);
                        Function2 setLocals = androidx.compose.ui.node.d.e;
                        CoroutineUtils.updateNode(composer, setLocals, locals);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = androidx.compose.ui.node.d.g;
                        CoroutineUtils.updateNode(composer, setKeyHash, keyHashValue);
                        Callback applyKeyHash = androidx.compose.ui.node.d.h_2;
                        CoroutineUtils.applyNode(composer, applyKeyHash);
                        Function2 setModifier = androidx.compose.ui.node.d.d;
                        CoroutineUtils.updateNode(composer, setModifier, materialized);
                        CoverImage cover = priceState.cover;
                        if (cover instanceof CoverImage) {
                            composer.startReplaceGroup(-404754498);
                            ImageComposables.drawCover(cover, androidx.compose.foundation.layout.b.i(
                                    ModifierDefaults.clip(empty, RoundedShapes.rounded(8.0F)), 48.0F), composer, 0);
                            composer.endGroup(false);
                            // The text column gets the same 0.5 weight and 12-unit padding as
                            // layout 0, but its weight element is built directly, without the
                            // check and the clamp.
                            ModifierChain textColumnModifier = PaddingModifiers.padding(
                                    androidx.compose.foundation.layout.b.c(empty, 1.0F).then(new WeightElement(0.5F, true)),
                                    12.0F, 0.0F, 2);
                            HorizontalAlignment horizontalAlignment = Converters.columnAlignment;
                            // Column policy from the default vertical arrangement, the column
                            // alignment and flags 6; the column stacks the title row above the
                            // subtitle.
                            MeasurePolicyResult columnPolicy = ColumnMeasurePolicies.create(Arrangements.defaultVertical,
                                    horizontalAlignment, composer, 6);
                            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalValueMap columnLocals = composer.currentLocalMap();
                            ModifierChain columnMaterialized = androidx.compose.ui.b.c(composer, textColumnModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            CoroutineUtils.updateNode(composer, setMeasurePolicy, columnPolicy);
                            CoroutineUtils.updateNode(composer, setLocals, columnLocals);
                            SharedHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            CoroutineUtils.updateNode(composer, setModifier, columnMaterialized);
                            // Title row inside the column, holding the title and the optional
                            // explicit icon; layout 1 draws no premium icon.
                            RowMeasurePolicy titleRowPolicy = RowMeasurePolicies.create(arrangement, verticalAlignment, composer, 48);
                            int titleRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalValueMap titleRowLocals = composer.currentLocalMap();
                            ModifierChain titleRowMaterialized = androidx.compose.ui.b.c(composer, empty);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            CoroutineUtils.updateNode(composer, setMeasurePolicy, titleRowPolicy);
                            CoroutineUtils.updateNode(composer, setLocals, titleRowLocals);
                            SharedHelpers.applyKeyHash(titleRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            CoroutineUtils.updateNode(composer, setModifier, titleRowMaterialized);
                            TextItemUI title = priceState.title;
                            Logger2 marqueeSpacing = ModifierDefaults.defaultSpacing;
                            float marqueeVelocity = ModifierDefaults.defaultVelocity;
                            // The marquee is built from 1200, the default spacing and 30.0F, but
                            // it is dropped when not selected, so an unselected title gets the
                            // empty modifier.
                            MarqueeEffect marquee = new MarqueeEffect(1200, marqueeSpacing, 30.0F);
                            if (!(Boolean) selectedState.getValue()) {
                                marquee = null;
                            }
                            // MarqueeEffect is itself a ModifierChain, so it can be passed
                            // straight in as the title modifier.
                            ModifierChain titleModifier = marquee == null ? empty : marquee;
                            // lineHint serves only as a non-null marker: the ternary below gives
                            // null when selected, so maxLines is 1, and lineHint otherwise, so
                            // maxLines is 2.
                            TextLineHint lineHint = new TextLineHint();
                            // Two lines when not selected, a single scrolling line when selected
                            int maxLines = (((Boolean) selectedState.getValue()).booleanValue() ? null : lineHint) != null ? 2 : 1;
                            CompositionLocalKey typographyKey = TypographyLocals.LocalTypography;
                            ComposeModifier titleStyle = ((TypographySet) composer.consume(typographyKey)).primaryStyle;
                            // The title gets the marquee modifier and the maxLines worked out
                            // above, with its colour following the selection state.
                            title.render(titleModifier, maxLines,
                                    ((Boolean) selectedState.getValue()).booleanValue() ? Color2.highlighted : Color2.regular,
                                    1, titleStyle, 0, composer, 24576, 66);
                            // A null explicit icon leaves an empty group; otherwise a spacer and
                            // then the icon follow the title in the title row.
                            IconUI explicitIcon = priceState.explicitIcon;
                            if (explicitIcon == null) {
                                composer.startReplaceGroup(1092896401);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(1092896402);
                                ComposeHelpers.spacer(composer, androidx.compose.foundation.layout.b.i(empty, 4.0F));
                                IconComposables.icon(SetlistMapper.loadPainter(composer, explicitIcon.iconRes), "explicit symbol",
                                        androidx.compose.foundation.layout.b.i(modifier, explicitIcon.size.value()),
                                        ((Boolean) selectedState.getValue()).booleanValue() ? Color2.highlighted : Color2.regular,
                                        composer, 56, 0);
                                composer.endGroup(false);
                            }
                            // Closes the title row, so the subtitle below goes into the column
                            // underneath it.
                            composer.endGroup(true);
                            TextItemUI subtitle = priceState.subtitle;
                            if (subtitle == null) {
                                composer.startReplaceGroup(1991227006);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(1991227007);
                                // The subtitle has no weight here because the column stacks it
                                // below the title row instead of sharing the row width.
                                ModifierChain subtitleModifier = androidx.compose.foundation.layout.b.m(
                                        androidx.compose.foundation.layout.b.c(empty, 1.0F), 3);
                                ComposeModifier subtitleStyle = ((TypographySet) composer.consume(typographyKey)).secondaryStyle;
                                subtitle.render(subtitleModifier, 2,
                                        ((Boolean) selectedState.getValue()).booleanValue() ? Color2.highlighted : Color2.regular,
                                        1, subtitleStyle, 0, composer, 24966, 66);
                                composer.endGroup(false);
                            }
                            // Closes the column node, so the action icon after it lands in the
                            // outer row.
                            composer.endGroup(true);
                            // A non-null action icon is copied into a new IconUI that keeps its
                            // resource, size, decoration and text format but takes a new colour.
                            // For example, when selected, tint holds Color2.highlighted and
                            // tintValue is that value; when not selected, tint is null and
                            // tintValue falls back to Color2.regular.
                            IconUI sourceIcon = priceState.actionIcon;
                            IconUI tintedIcon;
                            if (sourceIcon != null) {
                                long highlighted = Color2.highlighted;
                                Color2 tint = new Color2(highlighted);
                                if (!(Boolean) selectedState.getValue()) {
                                    tint = null;
                                }
                                long tintValue = tint != null ? tint.value : Color2.regular;
                                ColorUI.ComposeColor color = new ColorUI.ComposeColor(tintValue);
                                int iconRes = sourceIcon.iconRes;
                                IconSize size = sourceIcon.size;
                                IconDecoration decoration = sourceIcon.decoration;
                                TextFormatUI textFormat = sourceIcon.textFormat;
                                // getClass() throws NullPointerException if the source icon's size
                                // is null, before the copy is built.
                                size.getClass();
                                tintedIcon = new IconUI(iconRes, color, size, decoration, textFormat);
                            } else {
                                tintedIcon = null;
                            }
                            // As in layout 0, the group is opened in both branches and closed once
                            // below; it stays empty when there is no action icon.
                            if (tintedIcon == null) {
                                composer.startReplaceGroup(-402299392);
                            } else {
                                composer.startReplaceGroup(818306593);
                                tintedIcon.render(androidx.compose.foundation.layout.b.n(empty, 3), null, composer, 6, 2);
                            }
                            composer.endGroup(false);
                            // Closes the outer row node opened before the cover test.
                            composer.endGroup(true);
                        } else {
                            // For a null cover, this branch records an empty group, reports
                            // through Logger2.reportUnexpected and returns null, the same as in
                            // layout 0.
                            composer.startReplaceGroup(818224982);
                            composer.endGroup(false);
                            Logger2.reportUnexpected();
                            result = null;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
        }
    }
}
