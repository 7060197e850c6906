/*
 * Packs three unrelated Compose content bodies into one TriFunction. The body is chosen by the
 * $switchIndex set at construction, and its captured values are read from the four data slots.
 * Index 0 remembers a measure-policy holder and a SubcomposeLayoutState, wires up prefetching when
 * a prefetch state is present, and emits a SubcomposeLayout. Index 1 renders a labelled list item
 * after rejecting a blank label. Any other index renders the login or account settings row, whose
 * title and click handler follow the signed-out state. Every body returns Unit.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.settings.ui.SettingsNavHostKt;

public final class ComposeLambdaWrapper2 implements TriFunction {
    /**
     * Selects the branch in invoke; the four-argument constructor always sets 1, while the
     * five-argument one takes the index from its caller.
     */
    public final int $switchIndex;
    /**
     * The data slots are untyped captures whose meaning depends on the branch; each case casts
     * them to its own types, so the values passed in must match the chosen index.
     */
    public final Object dataA;
    public final Object dataB;
    public final Object dataC;
    public final Object dataD;

    /**
     * Builds the list-item variant: label provider, label holder, trailing content and click
     * action, in that slot order.
     */
    public ComposeLambdaWrapper2(Function2 labelProvider, LabelHolder labelHolder, TriFunction trailingContent, Function0 onClick) {
        this.$switchIndex = 1;
        this.dataA = labelProvider;
        this.dataB = labelHolder;
        this.dataC = trailingContent;
        this.dataD = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int switchIndex = this.$switchIndex;
        // rememberedValue returns this sentinel for a slot that was never written, and each block
        // below uses it to decide when to create and store a value.
        EmptyMarker empty = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object dataD = this.dataD;
        Object dataC = this.dataC;
        Object dataB = this.dataB;
        Object dataA = this.dataA;
        switch (switchIndex) {
            case 0: {
                PrefetchState prefetchState = (PrefetchState) dataA;
                Modifier modifier = (Modifier) dataB;
                ItemProvider itemProvider = (ItemProvider) dataC;
                MutableState2 itemState = (MutableState2) dataD;
                LayoutScope layoutScope = (LayoutScope) p1;
                Composer composer = (Composer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The composer hands out remembered values in call order, so adding or reordering
                // rememberedValue calls in this branch shifts every later slot.
                Object holderValue = composerImpl.rememberedValue();
                // No key is checked here, so the holder built from the first layoutScope and
                // itemState is reused on every later recomposition at this position.
                if (holderValue == empty) {
                    LambdaHolder lambdaHolder = new LambdaHolder(itemState, 12);
                    holderValue = new MeasurePolicyHolder(layoutScope, lambdaHolder);
                    composerImpl.updateRememberedValue(holderValue);
                }
                MeasurePolicyHolder measurePolicyHolder = (MeasurePolicyHolder) holderValue;
                Object stateValue = composerImpl.rememberedValue();
                // The SubcomposeLayoutState is also built only once, around a reuse policy that
                // points back at the measure-policy holder.
                if (stateValue == empty) {
                    LockTrace reusePolicy = new LockTrace();
                    reusePolicy.measurePolicyHolder = measurePolicyHolder;
                    Placeholder emptyPlaceholder = PlaceholderDefaults.EMPTY;
                    reusePolicy.placeholder = new Placeholder();
                    stateValue = new androidx.compose.ui.layout.SubcomposeLayoutState(reusePolicy);
                    composerImpl.updateRememberedValue(stateValue);
                }
                androidx.compose.ui.layout.SubcomposeLayoutState layoutState = (androidx.compose.ui.layout.SubcomposeLayoutState) stateValue;
                // Separate replace groups for the prefetch and no-prefetch paths keep the slot
                // layout distinct, so switching prefetchState between null and non-null does not
                // misalign remembered slots.
                if (prefetchState != null) {
                    composerImpl.startReplaceGroup(1743490539);
                    composerImpl.startReplaceGroup(887527095);
                    PrefetchScheduler scheduler = PrefetchHolder.scheduler;
                    // A scheduler already held in PrefetchHolder takes precedence; otherwise one
                    // is found or created for the current view.
                    if (scheduler != null) {
                        composerImpl.startReplaceGroup(1345554384);
                    } else {
                        composerImpl.startReplaceGroup(1345603457);
                        View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalView);
                        boolean viewChanged = composerImpl.changed(view);
                        Object rememberedScheduler = composerImpl.rememberedValue();
                        // The lookup is repeated when LocalView changes, so a new view gets its
                        // own scheduler rather than one remembered from an earlier view.
                        if (viewChanged || rememberedScheduler == empty) {
                            // reuse a scheduler already attached to the view, else attach a new one
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            if (tag instanceof PrefetchScheduler) {
                                rememberedScheduler = (PrefetchScheduler) tag;
                            } else {
                                rememberedScheduler = null;
                            }
                            // Storing the new ViewPrefetch in the view tag lets later compositions
                            // on the same view share it instead of creating another.
                            if (rememberedScheduler == null) {
                                rememberedScheduler = new ViewPrefetch(view);
                                view.setTag(R.id.compose_prefetch_scheduler, rememberedScheduler);
                            }
                            composerImpl.updateRememberedValue(rememberedScheduler);
                        }
                        scheduler = (PrefetchScheduler) rememberedScheduler;
                    }
                    // Closes the scheduler group and then the inner prefetch group; the outer
                    // group is closed after the effect below.
                    composerImpl.end(false);
                    composerImpl.end(false);
                    Object[] keys = {prefetchState, measurePolicyHolder, layoutState, scheduler};
                    // The non-short-circuit | makes every changed call run, because each call also
                    // records its argument in the composer's slots.
                    boolean keysChanged = composerImpl.changed(prefetchState) | composerImpl.changedInstance(measurePolicyHolder) | composerImpl.changedInstance(layoutState) | composerImpl.changedInstance(scheduler);
                    Object effect = composerImpl.rememberedValue();
                    // The effect lambda is rebuilt whenever any of the four keys changes, so it
                    // always captures the current objects.
                    if (keysChanged || effect == empty) {
                        MultiActionLambda effectLambda = new MultiActionLambda(6, prefetchState, measurePolicyHolder, layoutState, scheduler);
                        composerImpl.updateRememberedValue(effectLambda);
                        effect = effectLambda;
                    }
                    ContentLambdas.rememberUpdatedStateArray(keys, (Mapper) effect, composerImpl);
                    composerImpl.end(false);
                } else {
                    // An empty group keeps the group structure balanced when prefetching is off.
                    composerImpl.startReplaceGroup(1744076749);
                    composerImpl.end(false);
                }
                int layoutConstant = LayoutConstants.VALUE;
                if (prefetchState != null) {
                    // The prefetch modifier is appended only when a prefetch state exists;
                    // otherwise the caller's modifier passes through unchanged.
                    Modifier prefetchModifier = modifier.then(new PrefetchModifier(prefetchState));
                    if (prefetchModifier != null) {
                        modifier = prefetchModifier;
                    }
                }
                // The measure policy is recreated when the holder or the item provider changes, so
                // SubcomposeLayout measures with the current items.
                boolean policyChanged = composerImpl.changed(measurePolicyHolder) | composerImpl.changed(itemProvider);
                Object measurePolicy = composerImpl.rememberedValue();
                if (policyChanged || measurePolicy == empty) {
                    measurePolicy = new ComposeLambdaSwitch(18, measurePolicyHolder, itemProvider);
                    composerImpl.updateRememberedValue(measurePolicy);
                }
                androidx.compose.ui.layout.SubcomposeLayoutKt.SubcomposeLayout(layoutState, modifier, (Function2) measurePolicy, composerImpl, 8);
                return unit;
            }
            case 1: {
                Function2 labelProvider = (Function2) dataA;
                LabelHolder labelHolder = (LabelHolder) dataB;
                TriFunction trailingContent = (TriFunction) dataC;
                Function0 onClick = (Function0) dataD;
                ScopeHolder scope = (ScopeHolder) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // When bits 1 and 2 are both 0, the caller gave no change information for scope,
                // so it is checked here: 4 marks it changed and 2 marks it unchanged.
                if ((changed & 6) == 0) {
                    changed |= !((ComposerImpl) composer).changed(scope) ? 2 : 4;
                }
                // Skipping is possible only when the bits under 0x13 equal 18, meaning bits 0x10
                // and 2 are set and the force bit is clear. For example, changed=18 can skip,
                // while changed=20 runs.
                boolean shouldRun = (changed & 0x13) != 18;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute receives the force bit and the computed flag; when it returns
                // false, the whole group is skipped.
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    String label = (String) labelProvider.invoke(composerImpl, 0);
                    // A blank label is reported through Preconditions3.throwIllegalArgument with
                    // the message shown.
                    if (StringSplitterKt.isBlank(label)) {
                        Preconditions3.throwIllegalArgument("Label must not be blank");
                    }
                    // getClass on a null labelHolder throws a NullPointerException; the value is
                    // not used anywhere else in this branch.
                    labelHolder.getClass();
                    androidx.compose.runtime.internal.ComposableLambdaImpl itemContent = ColorFactory.composableLambda;
                    Boolean enabled = Boolean.TRUE;
                    // Moves scope's change bits from bits 1 to 3 up to bits 10 to 12; for example,
                    // changed=4 gives 2048.
                    Integer changedFlags = changed << 9 & 0x1c00;
                    itemContent.invoke(ListItemModifier.Companion, label, enabled, scope, trailingContent, onClick, composerImpl, changedFlags);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ObservableState signedOutState = (ObservableState) dataA;
                Function0 navigate = (Function0) dataB;
                Mapper onNavigate = (Mapper) dataC;
                ObservableState profileState = (ObservableState) dataD;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // Same skip test as the list-item branch, but with mask 0x11. For example,
                // changed=16 can skip, while changed=17 runs because the force bit is set.
                boolean shouldRun = (changed & 0x11) != 16;
                int forceFlag = 1 & changed;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    // This movable group is keyed by the login string and is closed by the last
                    // end call in this branch.
                    composerImpl.startMovableGroup(-760015108, "login");
                    Modifier modifier = SettingsNavHostKt.withTestTag(ListItemModifier.Companion, "login", composerImpl, 54);
                    int titleRes;
                    // Signed-out users see the sign-in title and others the account title; each
                    // choice opens its own replace group, which is closed right after the string
                    // is read.
                    if ((Boolean) signedOutState.getValue()) {
                        composerImpl.startReplaceGroup(-760010474);
                        titleRes = R.string.apps_signin_signup;
                    } else {
                        composerImpl.startReplaceGroup(-760008910);
                        titleRes = R.string.kfm_my_account;
                    }
                    String title = StringResources.stringResource(composerImpl, titleRes);
                    composerImpl.end(false);
                    Integer icon = R.drawable.ic_profil;
                    // The trailing content reads profileState through a remembered composable
                    // lambda, so it is not rebuilt on each recomposition.
                    androidx.compose.runtime.internal.ComposableLambdaImpl trailing = ComposableLambdas.rememberComposableLambda(514278536, new ValueHolder3(profileState, 4), composerImpl);
                    boolean anyChanged = composerImpl.changed(signedOutState) | composerImpl.changed(navigate) | composerImpl.changed(onNavigate);
                    Object clickHandler = composerImpl.rememberedValue();
                    // The click handler is rebuilt when the signed-out state or either navigation
                    // callback changes; profileState is not one of its keys.
                    if (anyChanged || clickHandler == empty) {
                        clickHandler = new SwitchedLambda(navigate, onNavigate, signedOutState);
                        composerImpl.updateRememberedValue(clickHandler);
                    }
                    SettingsRows.settingsRow(title, icon, modifier, false, false, trailing, 0, null, false, false, (Function0) clickHandler, composerImpl, 1572864, 0, 1970);
                    composerImpl.end(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor that takes the branch index directly; the caller must supply values that
     * the chosen case can cast.
     */
    public ComposeLambdaWrapper2(Object obj, Object obj2, Object obj3, ObservableState obj4, int i) {
        this.$switchIndex = i;
        this.dataA = obj;
        this.dataB = obj2;
        this.dataC = obj3;
        this.dataD = obj4;
    }
}
