/*
 * Implements one three-argument function whose behavior is fixed by the id given at construction,
 * and invoke switches on that id across 28 numbered cases plus a default. Cases 0 and 1 are
 * measure blocks: each measures one child with 10 dp of extra room per side on one axis, reports a
 * size without that room, and places the child through PaddedPlacement. Cases 2 to 26 are
 * composable bodies that take a scope, a Composer and a changed bitmask, and either emit UI or
 * skip their group. Case 27 and the default turn an index, a namespace URI and a map entry into a
 * QName built from the key, or into the entry's value. The locals set before the switch are
 * shared, but each is read by only some branches.
 */
package unnamed;

import com.syvitro.kfandroid.R;

import java.util.Map;

import javax.xml.namespace.QName;

import kotlin.collections.EmptyList;

/**
 * Stateless apart from id, so one instance can be invoked any number of times, and two instances
 * with the same id behave alike.
 */
public final class ContentLambda implements TernaryFunction {
    /**
     * Chooses the branch. The values 0 through 27 each have their own case, and any other value,
     * including a negative one, falls to the default branch.
     */
    public final int id;

    public ContentLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // rememberedValue returns this marker when the slot holds nothing yet. Cases 10, 12 and 17
        // compare against it so that they build their callback only once.
        EmptyKey emptyKey = ComposeDefaults.emptyKey;
        // Only case 8 reads this value, as the "argument unchanged" flag it ORs into the mask when
        // the composer reports sectionItem as equal to last time.
        int unchangedBit = 2;
        // The starting modifier chain used by cases 6, 8, 21, 22, 23 and 24. Case 2 reads
        // ModifierCompanion.INSTANCE directly instead.
        ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Supplies the false arm of every shouldRender ternary and is never reassigned, so
        // shouldRender depends only on the mask test.
        boolean alwaysFalse = false;
        switch (this.id) {
            case 0: {
                MeasureScope scope = (MeasureScope) p0;
                Measurable measurable = (Measurable) p1;
                MeasureConstraints constraints = (MeasureConstraints) p2;
                // 10 dp converted to whole pixels by the scope. At a density of 2.0 this gives 20.
                int px = scope.toPx(10.0F);
                long packedValue = constraints.packedValue;
                // Covers both sides of the axis, so with px 20 the child gets 40 extra pixels of
                // room.
                int doublePx = px * 2;
                // Measures with extra horizontal room, then reports the width without it.
                Placeable placeable = measurable.measure(Constraints.offset(packedValue, doublePx, 0));
                int height = placeable.height;
                // Worked example: px 20 and a child that measures 140 wide give a reported width
                // of 140 - 40 = 100, while the height passes through. PaddedPlacement gets px and
                // a 1, whereas case 1 passes a 0.
                return MeasureScope.layout(scope, placeable.width - doublePx, height, new PaddedPlacement(px, 1, placeable));
            }
            case 1: {
                MeasureScope scope = (MeasureScope) p0;
                Measurable measurable = (Measurable) p1;
                MeasureConstraints constraints = (MeasureConstraints) p2;
                int px = scope.toPx(10.0F);
                long packedValue = constraints.packedValue;
                int doublePx = px * 2;
                // Measures with extra vertical room, then reports the height without it.
                Placeable placeable = measurable.measure(Constraints.offset(packedValue, 0, doublePx));
                // Mirror of case 0 on the other axis. With px 10, a child that measures 60 tall is
                // reported as 40 tall, and the width is unchanged.
                int height = placeable.height - doublePx;
                return MeasureScope.layout(scope, placeable.width, height, new PaddedPlacement(px, 0, placeable));
            }
            case 2: {
                ScopeReceiver scope = (ScopeReceiver) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Serves only to throw NullPointerException when the scope is null; the scope is
                // not otherwise used.
                scope.getClass();
                // False only when bit 0x10 is set and bit 0x01 is clear. For example, a changed
                // value of 16 gives false, while 17 and 0 both give true.
                boolean shouldRender = (changed & 0x11) != 16 ? true : alwaysFalse;
                // Bit 0 travels with shouldRender into shouldExecute. When that call returns
                // false, skipToGroupEnd keeps the output this group emitted earlier instead of
                // emitting it again.
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    // Emits two texts in order: the localized version label, then the literal
                    // version string with 8.0 as its second padding argument.
                    BodyText.Text(StringResources.stringResource(composerImpl, R.string.kps_app_version), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, null, composerImpl, 0, 0, 131070);
                    LabelText.Text("v5.22.1-2137", null, 0, 0, ModifierHelpers.paddingWithDefaults(ModifierCompanion.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13), composerImpl, 0, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ScopeReceiver scope = (ScopeReceiver) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRender = (changed & 0x11) != 16 ? true : alwaysFalse;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    // The account_url string is passed in two argument positions, followed by the
                    // access label and two color resources.
                    AppHelpers.SettingsItem(null, StringResources.stringResource(composerImpl, R.string.account_url), StringResources.stringResource(composerImpl, R.string.account_url),
                            StringResources.stringResource(composerImpl, R.string.kfm_access_account), R.color.neutral01, R.color.neutral12, composerImpl, 0, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ScopeReceiver scope = (ScopeReceiver) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRender = (changed & 0x11) != 16 ? true : alwaysFalse;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    // Only emits a localized label. The scope serves just for its null check.
                    LabelText.Text(StringResources.stringResource(composerImpl, R.string.kfm_song), null, 0, 0, null, composerImpl, 0, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ScopeReceiver scope = (ScopeReceiver) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRender = (changed & 0x11) != 16 ? true : alwaysFalse;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    // Same pattern as case 4, with a different string resource.
                    LabelText.Text(StringResources.stringResource(composerImpl, R.string.kps_microphone), null, 0, 0, null, composerImpl, 0, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                BoxScope scope = (BoxScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRender = (changed & 0x11) != 16 ? true : alwaysFalse;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    // Case 6 opens a row layout node by hand, with 16 dp of padding and vertically
                    // centered children that start at the leading edge.
                    Modifier padded = ModifierHelpers.padding(modifierBase, 16.0F);
                    Alignment alignment = AppUtils.VerticalCenter;
                    MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, alignment, composerImpl, 48);
                    // The composite key hash is boxed below and stored on the node along with the
                    // policy and the composition locals.
                    int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionLocalMap locals = composerImpl.currentCompositionLocalMap();
                    // Resolves the padded modifier against this composer before it is attached to
                    // the node.
                    Modifier materialized = androidx.compose.ui.b.c(composerImpl, padded);
                    UiNode.companion.getClass();
                    NodeConstructor constructor = androidx.compose.ui.node.d.b;
                    // Must run before createNode or useNode. On the first composition, inserting
                    // is true and a new node is built; on later passes, the existing node is
                    // reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Node properties are written in a fixed order: measure policy, locals, hash,
                    // an update step, then the modifier. All of them must be set before children
                    // are emitted.
                    NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.f, rowPolicy);
                    NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.e, locals);
                    Integer boxedHash = hashCode;
                    NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.g, boxedHash);
                    NodeUpdater.update(composerImpl, androidx.compose.ui.node.d.h_2);
                    NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.d, materialized);
                    ImageVector warningIcon = QuizMapper.warningIcon;
                    // Builds the warning icon once and caches it.
                    if (warningIcon == null) {
                        // Declares a 24 by 24 vector with a matching viewport, named for lookup as
                        // Filled.Warning.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Warning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        EmptyList emptyPath = VectorDefaults.emptyPath;
                        Brush brush = new Brush(ColorValue.White);
                        PathBuilder s = new PathBuilder(3);
                        s.moveTo(1.0F, 21.0F);
                        s.horizontalLineTo(22.0F);
                        s.lineTo(12.0F, 2.0F);
                        s.lineTo(1.0F, 21.0F);
                        s.close();
                        s.moveTo(13.0F, 18.0F);
                        s.horizontalLineTo(-2.0F);
                        s.verticalLineTo(-2.0F);
                        s.horizontalLineTo(2.0F);
                        s.verticalLineTo(2.0F);
                        s.close();
                        s.moveTo(13.0F, 14.0F);
                        s.horizontalLineTo(-2.0F);
                        s.verticalLineTo(-4.0F);
                        s.horizontalLineTo(2.0F);
                        s.verticalLineTo(4.0F);
                        s.close();
                        ImageVectorBuilder.addPath(builder, s.nodes, brush);
                        warningIcon = builder.build();
                        // Stored in a static field, so every later call from any instance skips
                        // the builder and reuses this vector.
                        QuizMapper.warningIcon = warningIcon;
                    }
                    // The icon tint comes from the app colors local, so the tint follows whichever
                    // colors are provided above this composition.
                    IconRenderer.render(warningIcon, "Warning", null, ((AppColors) composerImpl.consume(LocalAppColors.local)).tint, composerImpl, 48, 4);
                    // Emits a layout node between the icon and the text, with a modifier built
                    // from modifierBase and 8.0.
                    AppHelpers.SetupLayoutNode(composerImpl, androidx.compose.foundation.layout.b.l(modifierBase, 8.0F));
                    // The heading uses the theme's primary color and is the last child of the row.
                    ComposeRenderHelpers.renderTextButton("Permissions required", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((Theme) composerImpl.consume(ThemeLocal2.local)).primary, composerImpl, 6, 0, 131070);
                    // Closes the node opened by startReusableNode. The icon, the middle node and
                    // the text emitted in between become its children.
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ScopeReceiver scope = (ScopeReceiver) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRender = (changed & 0x11) != 16 ? true : alwaysFalse;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    // Opens the dialog with a surface color remembered across recompositions, with
                    // ComposableDrawer.background as its content.
                    Sentinel.showDialog(null, null, ModifierHelpers.rememberColor(((AppColors) composerImpl.consume(LocalAppColors.local)).surfaceColor, composerImpl), null, ComposableDrawer.background, composerImpl, 196608, 27);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                SectionItem sectionItem = (SectionItem) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // When bits 0x06 are both clear, the caller has not said whether sectionItem
                // changed, so the composer compares it itself. A changed item ORs in 4, and an
                // unchanged one ORs in 2.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(sectionItem) ? 4 : unchangedBit;
                }
                // Skipping is allowed only when the masked value equals 18, which means unchanged,
                // bit 0x10 set and no force bit. For example, 16 becomes 18 when the item is equal
                // and may skip; it becomes 20 when the item differs, and 20 & 0x13 is 16, so the
                // row renders.
                boolean shouldRender = (changed & 0x13) != 18;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    // The item's title is passed to CoroutineScopeFactory.create together with the
                    // modifier chain and BuiltinSerializers.Anchored, and the result is shown in a
                    // Box.
                    LayoutUtils.Box(CoroutineScopeFactory.create(androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.b.c(ModifierHelpers.symmetricPadding(modifierBase,
                            0.0F, SpacingValues.Large, 1), 1.0F), SpacingValues.Small), sectionItem.title, BuiltinSerializers.Anchored), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ButtonScope scope = (ButtonScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRender = (changed & 0x11) != 16 ? true : alwaysFalse;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    // Emits only the button's label. Cases 11, 14, 15 and 16 repeat this shape
                    // with other literal texts.
                    BodyText.Text("Clear Data", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6,
                            0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ActionScope scope = (ActionScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRender = (changed & 0x11) != 16 ? true : alwaysFalse;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    // On the first run the slot is empty, so a KoinModules(1) is created and
                    // stored. Later recompositions pass that same instance to chatButton, which
                    // keeps its callback identity stable.
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (rememberedValue == emptyKey) {
                        rememberedValue = new KoinModules(1);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    SimilarityKt.chatButton(6, composerImpl, (Callback) rememberedValue, null);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                ButtonScope scope = (ButtonScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRender = (changed & 0x11) != 16 ? true : alwaysFalse;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    BodyText.Text("Restart", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0,
                            131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                ActionScope scope = (ActionScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRender = (changed & 0x11) != 16 ? true : alwaysFalse;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    // A new TestTag is built on every execution. Only the callback is remembered.
                    TestTag testTag = new TestTag("test");
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (rememberedValue == emptyKey) {
                        // Same remember-once rule as case 10, with argument 2 instead of 1.
                        rememberedValue = new KoinModules(2);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    CoroutineScopeFactory.launch(testTag, "test", (Callback) rememberedValue, composerImpl, 432);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ScopeReceiver scope = (ScopeReceiver) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRender = (changed & 0x11) != 16 ? true : alwaysFalse;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    // Unlike case 3, the link text, the icon and the colors are passed as null,
                    // and only the support URL and the contact label are given.
                    AppHelpers.SettingsItem(null, StringResources.stringResource(composerImpl, R.string.support_url), null, StringResources.stringResource(composerImpl, R.string.kfm_contact), null,
                            null, composerImpl, 0, 53);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                ButtonScope scope = (ButtonScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRender = (changed & 0x11) != 16 ? true : alwaysFalse;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    BodyText.Text("Clear", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0,
                            131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                ButtonScope scope = (ButtonScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRender = (changed & 0x11) != 16 ? true : alwaysFalse;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    BodyText.Text("< Back", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0,
                            131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                ButtonScope scope = (ButtonScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRender = (changed & 0x11) != 16 ? true : alwaysFalse;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    BodyText.Text("Copy cURL", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0,
                            131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                ActionScope scope = (ActionScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRender = (changed & 0x11) != 16 ? true : alwaysFalse;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    // Feeds the screen an empty list and false, together with the remembered
                    // callback built below.
                    EmptyList emptyList = EmptyList.INSTANCE;
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (rememberedValue == emptyKey) {
                        // Remembered once in the same way as case 10, here with argument 3.
                        rememberedValue = new KoinModules(3);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    SmsScreens.SmsScreenContent(emptyList, false, (Callback) rememberedValue, null, null, composerImpl, 3510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                ActionScope scope = (ActionScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRender = (changed & 0x11) != 16 ? true : alwaysFalse;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Emits nothing in either path. The only effect is skipping the group when
                // shouldExecute returns false.
                if (!composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                ScopeReceiver scope = (ScopeReceiver) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRender = (changed & 0x11) != 16 ? true : alwaysFalse;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    // Emits a single localized description label.
                    LabelText.Text(StringResources.stringResource(composerImpl, R.string.pro_settings_banner_desc), null, 0, 0, null, composerImpl, 0, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                ScopeReceiver scope = (ScopeReceiver) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRender = (changed & 0x11) != 16 ? true : alwaysFalse;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    // Emits a single localized label.
                    LabelText.Text(StringResources.stringResource(composerImpl, R.string.settings_desktop_number_of_singers), null, 0, 0, null, composerImpl, 0, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                ColumnScope scope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                scope.getClass();
                // Sizes the icon to 24 dp before the painter is loaded from the drawable resource.
                Modifier sized = androidx.compose.foundation.layout.b.i(modifierBase, 24.0F);
                SettingsIcons.Icon(SetlistMapper.painterResource(composer, R.drawable.ic_setting_24), "Setting", sized, 0L, composer, 440, 8);
                return unit;
            }
            case 22: {
                ScopeReceiver scope = (ScopeReceiver) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRender = (changed & 0x11) != 16 ? true : alwaysFalse;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    // Emits a single layout node whose modifier is built from modifierBase and
                    // 8.0. Case 23 is identical except for 16.0.
                    AppHelpers.SetupLayoutNode(composerImpl, androidx.compose.foundation.layout.b.d(modifierBase, 8.0F));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                ScopeReceiver scope = (ScopeReceiver) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRender = (changed & 0x11) != 16 ? true : alwaysFalse;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    AppHelpers.SetupLayoutNode(composerImpl, androidx.compose.foundation.layout.b.d(modifierBase, 16.0F));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                BoxScope scope = (BoxScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRender = (changed & 0x11) != 16 ? true : alwaysFalse;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    // Waiting text with 16 dp of padding, drawn in the theme's secondary color
                    // rather than the primary color used in case 6.
                    ComposeRenderHelpers.renderTextButton("Waiting for audio channels...", ModifierHelpers.padding(modifierBase, 16.0F), 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, ((Theme) composerImpl.consume(ThemeLocal2.local)).secondary, composerImpl, 54, 0, 131068);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                ScopeReceiver scope = (ScopeReceiver) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRender = (changed & 0x11) != 16 ? true : alwaysFalse;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    // Emits a single localized body text.
                    BodyText.Text(StringResources.stringResource(composerImpl, R.string.kfm_settings_waiting_musics), null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                ScopeReceiver scope = (ScopeReceiver) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRender = (changed & 0x11) != 16 ? true : alwaysFalse;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    // Emits a single localized description label.
                    LabelText.Text(StringResources.stringResource(composerImpl, R.string.settings_waiting_music_desc), null, 0, 0, null, composerImpl, 0, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                ((Integer) p0).intValue();
                String namespaceUri = (String) p1;
                Map.Entry entry = (Map.Entry) p2;
                // Both checks throw NullPointerException on a null argument before any key is
                // read.
                namespaceUri.getClass();
                entry.getClass();
                // The key must be a String, otherwise this cast throws ClassCastException.
                String localPart = (String) entry.getKey();
                // For example, a namespace of "urn:x" and an entry keyed "item" give a QName whose
                // toString is {urn:x}item.
                return new QName(namespaceUri, localPart);
            }
            default: {
                ((Integer) p0).intValue();
                String namespaceUri = (String) p1;
                Map.Entry entry = (Map.Entry) p2;
                namespaceUri.getClass();
                entry.getClass();
                // Returns the entry's value uncast, so it may be of any type and may be null.
                return entry.getValue();
            }
        }
    }
}
