/*
 * Builds the root settings screen and registers settings routes in a navigation graph.
 * SettingsRootComposable resolves SettingsRootViewModel and observes its settings state, two
 * default flows and an effect flag. It runs a side effect keyed by that flag and the activity
 * argument. It then emits a column layout node that fills its bounds and composes a lazy list
 * whose content lambda captures the callbacks, observed states, context and view model.
 * addSettingsRoute$default fills in defaults for omitted arguments and adds the route with a
 * composable wrapping SettingsRouteContent.
 */
package com.syvitro.kfandroid.settings.ui.root;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.b;
import androidx.compose.ui.node.d;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.u;

import com.syvitro.kfandroid.settings.ui.SettingsRoute;

import kotlin.jvm.internal.Reflection;

import unnamed.ViewFinder;
import unnamed.BundleUtils;
import unnamed.ComposeContextImpl;
import unnamed.ContentLambdas;
import unnamed.OwnerExtras;
import unnamed.ComposeDefaults;
import unnamed.ComposeContext;
import unnamed.ViewListener;
import unnamed.LayoutNodeConstants;
import unnamed.AppUtils;
import unnamed.Arrangements;
import unnamed.RestartScope;
import unnamed.RouteGraphBuilder;
import unnamed.SettingsRouteContent;
import unnamed.SettingsContentLambda2;
import unnamed.SettingsRootViewModel;
import unnamed.LocalValuesMap;
import unnamed.ViewModelExtras;
import unnamed.CoroutineErrors;
import unnamed.CoroutineUtils;
import unnamed.ObservedState;
import unnamed.NoArgFunction;
import unnamed.TwoArgFunction;
import unnamed.ColumnPolicies;
import unnamed.MeasurePolicyResult;
import unnamed.Lifecycled;
import unnamed.ListItemModifier;
import unnamed.Mapper;
import unnamed.DependencyScope;
import unnamed.Modifier2;
import unnamed.StoreOwnerLocals;
import unnamed.RetainedScopeKt;

public abstract class SettingsRootComposableKt {
    /**
     * The wt and tt callbacks must be non-null, because getClass makes a null one fail at once.
     */
    public static final void SettingsRootComposable(Modifier2 modifier2, u uVar, Mapper wt, NoArgFunction tt, ComposeContext ih, int i) {
        Modifier2 b2;
        wt.getClass();
        tt.getClass();
        ComposeContextImpl cv2 = (ComposeContextImpl) ih;
        cv2.startRestartGroup(2125704689);
        // Sets the changed or unchanged bit for the activity, wt and tt: 32 or 16, 256 or 128, and
        // 2048 or 1024.
        int i3 = i | 6 | (cv2.changedInstance(uVar) ? 32 : 16) | (cv2.changedInstance(wt) ? 256 : 128) | (cv2.changedInstance(tt) ? 2048 : 1024);
        // 0x493 is 1171. Since i | 6 always sets the 2 bit, the result equals 1170, allowing a
        // skip, only when all three arguments are unchanged and bit 1 is clear.
        if (cv2.shouldExecute(i3 & 1, (i3 & 0x493) != 1170)) {
            Lifecycled findViewTreeViewModelStoreOwner = StoreOwnerLocals.currentViewModelStoreOwner(cv2);
            if (findViewTreeViewModelStoreOwner == null) {
                CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelExtras defaultCreationExtras = OwnerExtras.defaultCreationExtras(findViewTreeViewModelStoreOwner);
            DependencyScope rememberRetainedScope = RetainedScopeKt.rememberRetainedScope(cv2);
            SettingsRootViewModel t32 = (SettingsRootViewModel) BundleUtils.resolveViewModel(Reflection.getOrCreateKotlinClass(SettingsRootViewModel.class), findViewTreeViewModelStoreOwner.getViewModelStore(), defaultCreationExtras, null, rememberRetainedScope, null);
            ObservedState og = androidx.lifecycle.compose.a.c(t32.settingsState, cv2, 0);
            // The two default flows are observed with TRUE and FALSE passed as their starting
            // values.
            ObservedState og1 = androidx.lifecycle.compose.a.a(t32.defaultOnFlow, Boolean.TRUE, cv2);
            ObservedState og2 = androidx.lifecycle.compose.a.a(t32.defaultOffFlow, Boolean.FALSE, cv2);
            ObservedState og3 = androidx.lifecycle.compose.a.c(t32.effectFlag, cv2, 0);
            Context context = (Context) cv2.consume(AndroidCompositionLocals_androidKt.b);
            Boolean bool = (Boolean) og3.getValue();
            // A null effect flag fails here, before the effect is set up.
            bool.getClass();
            // The effect lambda is recreated only when the activity instance or the observed
            // effect state changes; runEffect receives the flag value and the activity as keys.
            boolean changed2 = cv2.changedInstance(uVar) | cv2.changed(og3);
            Object e0 = cv2.rememberedValue();
            if (changed2 || e0 == ComposeDefaults.empty) {
                e0 = new SettingsRootComposableKt$SettingsRootComposable$1$1(uVar, og3, null);
                cv2.updateRememberedValue(e0);
            }
            ContentLambdas.runEffect(bool, uVar, (TwoArgFunction) e0, cv2);
            FillElement c3 = b.c;
            MeasurePolicyResult vc = ColumnPolicies.columnMeasurePolicy(Arrangements.defaultVertical, AppUtils.defaultHorizontal, cv2, 0);
            // The compound key hash is folded to an int and stored in the node along with the
            // measure policy, local map and modifier.
            int hashCode = Long.hashCode(cv2.compoundKeyHash);
            LocalValuesMap k2 = cv2.currentLocalMap();
            Modifier2 zc = androidx.compose.ui.b.c(cv2, c3);
            LayoutNodeConstants.companion.getClass();
            NoArgFunction mVar = d.b;
            cv2.startNode();
            // On first composition the node is created from the factory; on later passes the
            // existing node is reused and only its values are rewritten.
            if (cv2.inserting) {
                cv2.createNode(mVar);
            } else {
                cv2.useNode();
            }
            CoroutineUtils.setNodeValue(cv2, d.f, vc);
            CoroutineUtils.setNodeValue(cv2, d.e, k2);
            Integer integer = hashCode;
            CoroutineUtils.setNodeValue(cv2, d.g, integer);
            CoroutineUtils.applyNodeUpdate(cv2, d.h_2);
            CoroutineUtils.setNodeValue(cv2, d.d, zc);
            // The content lambda is rebuilt when any captured value changes; the two masked checks
            // are true when tt (2048) or wt (256) was flagged as changed.
            boolean changed3 = cv2.changed(og1) | cv2.changed(og) | ((i3 & 7168) == 2048) | ((i3 & 896) == 256)
                    | cv2.changed(og2) | cv2.changedInstance(uVar) | cv2.changedInstance(context) | cv2.changedInstance(t32);
            Object e02 = cv2.rememberedValue();
            if (changed3 || e02 == ComposeDefaults.empty) {
                SettingsContentLambda2 l = new SettingsContentLambda2(wt, og1, tt, og, og2, uVar, context, t32);
                cv2.updateRememberedValue(l);
                e02 = l;
            }
            // The list uses the same FillElement as the column node, so it fills the column.
            ViewFinder.lazyList(6, cv2, (Mapper) e02, c3);
            cv2.endReplaceableGroup(true);
            b2 = ListItemModifier.companion;
        } else {
            cv2.skipToGroupEnd();
            b2 = modifier2;
        }
        RestartScope kj = cv2.endRestartGroup();
        if (kj != null) {
            // A restart reruns the function with the activity, both callbacks and the original
            // flags.
            kj.restartBlock = new ViewListener(b2, uVar, wt, tt, i, 6);
        }
    }

    /**
     * Bits 4, 8 and 16 of i mark omitted arguments, which become null, false and null. For
     * example, i = 12 resets num and z but keeps aVar. The route string comes from
     * settingsRoute.getRoute(), and its content wraps SettingsRouteContent with
     * ListItemModifier.companion.
     */
    public static void addSettingsRoute$default(RouteGraphBuilder jq, SettingsRoute settingsRoute, Integer num, boolean z, androidx.compose.runtime.internal.a aVar, Mapper wt, int i) {
        if ((i & 4) != 0) {
            num = null;
        }
        if ((i & 8) != 0) {
            z = false;
        }
        if ((i & 0x10) != 0) {
            aVar = null;
        }
        settingsRoute.getClass();
        wt.getClass();
        RouteGraphBuilder.addRoute(jq, settingsRoute.getRoute(), new androidx.compose.runtime.internal.a(new SettingsRouteContent(settingsRoute, ListItemModifier.companion, num, z, aVar, wt), -1323597369, true), 2);
    }
}
