/*
 * Builds the queue settings screen from the UI state of a QueueSettingsViewModel.
 * QueueSettingsComposable resolves the view model from the current store owner and launches a
 * remembered effect with the view model, the context and uVar. It then branches on the observed
 * UIStateImpl. Data maps each QueueSettingModel to a switch or clear-queue SettingItem and hands
 * the list to QueueSettingsList; Initial shows a progress indicator; any other state renders
 * nothing. Item callbacks go through one remembered handleIntent reference, and QueueSettingsList
 * renders the items in a lazy list.
 */
package com.syvitro.kfandroid.settings.ui.queue;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.u;

import com.syvitro.android_shared.shared_ui.data.UIStateImpl;
import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.presentation.model.settings.QueueSettingModel;
import com.syvitro.kfandroid.presentation.viewmodel.settings.queue.QueueSettingsViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import unnamed.ActionLambda;
import unnamed.ClearQueueSettingItem;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CoroutineErrors;
import unnamed.DependencyScope;
import unnamed.Effects;
import unnamed.EmptyKey;
import unnamed.ExtrasProvider;
import unnamed.Function1;
import unnamed.Function2;
import unnamed.IntentLambda;
import unnamed.ListRestartLambda;
import unnamed.LoadingIndicators;
import unnamed.Modifier2;
import unnamed.ModifierCompanion;
import unnamed.ObservedState;
import unnamed.RestartScope;
import unnamed.ScopeProvider;
import unnamed.ScreenContentLambda3;
import unnamed.SettingItem;
import unnamed.SettingsContentLambda;
import unnamed.SlotMarkers;
import unnamed.StoreOwner;
import unnamed.SwitchSettingItem;
import unnamed.Unit;
import unnamed.ViewFinder;
import unnamed.ViewModelExtras;
import unnamed.ViewModelOwners;
import unnamed.ViewModelResolver;

public abstract class QueueSettingsComposableKt {
    public static final void QueueSettingsComposable(Modifier2 modifier, u uVar, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(1684140389);
        // Bit 48 is not tested first, so the uVar check is always folded in; for example, i = 0
        // with a true check gives 6 | 32 = 38.
        int i2 = i | 6 | (composerImpl.h(uVar) ? 32 : 16);
        Modifier2 restartModifier;
        if (composerImpl.O(i2 & 1, (i2 & 19) != 18)) {
            StoreOwner owner = ViewModelOwners.current(composerImpl);
            // A missing store owner reports an error and returns before the restart lambda is
            // registered.
            if (owner == null) {
                CoroutineErrors.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelExtras extras = ExtrasProvider.defaultExtras(owner);
            DependencyScope scope = ScopeProvider.current(composerImpl);
            QueueSettingsViewModel viewModel = (QueueSettingsViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(QueueSettingsViewModel.class), owner.getViewModelStore(), extras, null, scope, null);
            ObservedState state = androidx.lifecycle.compose.a.c(viewModel.uiState, composerImpl, 0);
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
            // The non-short-circuit | runs all three checks, and the effect object is rebuilt when
            // any of them returns true or the slot is empty.
            boolean changed = composerImpl.h(viewModel) | composerImpl.h(context) | composerImpl.h(uVar);
            Object L = composerImpl.L();
            EmptyKey emptyKey = SlotMarkers.EMPTY;
            if (changed || L == emptyKey) {
                L = new QueueSettingsComposableKt$QueueSettingsComposable$1$1(viewModel, context, uVar, null);
                composerImpl.i0(L);
            }
            // The key is the constant Unit.a, so only the effect object itself carries the view
            // model, context and uVar.
            Effects.launchedEffect(composerImpl, (Function2) L, Unit.a);
            UIStateImpl uIStateImpl = (UIStateImpl) state.getValue();
            if (uIStateImpl instanceof UIStateImpl.Data) {
                composerImpl.Y(-743693694);
                // The Data payload is cast to List and iterated as QueueSettingModel elements; any
                // other payload type throws ClassCastException here or in the loop.
                Iterable models = (List) ((UIStateImpl.Data) uIStateImpl).data;
                boolean h = composerImpl.h(viewModel);
                Object L2 = composerImpl.L();
                if (h || L2 == emptyKey) {
                    // A bound reference to QueueSettingsViewModel.handleIntent, which takes a
                    // QueueSettingIntent; it is remembered against the view model check, so all
                    // items share one instance per view model.
                    QueueSettingsComposableKt$QueueSettingsComposable$2$1 queueSettingsComposableKt$QueueSettingsComposable$2$1 = new QueueSettingsComposableKt$QueueSettingsComposable$2$1(1, viewModel, QueueSettingsViewModel.class, "handleIntent", "handleIntent(Lcom/syvitro/kfandroid/presentation/viewmodel/settings/queue/QueueSettingIntent;)V", 0);
                    composerImpl.i0(queueSettingsComposableKt$QueueSettingsComposable$2$1);
                    L2 = queueSettingsComposableKt$QueueSettingsComposable$2$1;
                }
                Function1 onIntent = (Function1) L2;
                models.getClass();
                onIntent.getClass();
                // Map each queue setting to its list item
                ArrayList list = new ArrayList<>();
                // Model order is kept, and any model that is none of the three handled subtypes
                // yields null and is dropped, so the list can be shorter than the input or empty.
                for (QueueSettingModel model : (Iterable<QueueSettingModel>) models) {
                    model.getClass();
                    SettingItem item;
                    if (model instanceof QueueSettingModel.ParentalControl) {
                        boolean enabled = ((QueueSettingModel.ParentalControl) model).enabled;
                        // The two switch items pass different first arguments to IntentLambda (25
                        // for parental control, 26 for start-in-pause) along with the same
                        // onIntent.
                        IntentLambda toggle = new IntentLambda(25, onIntent);
                        item = new SwitchSettingItem(R.string.kfm_parental_control, R.string.kfm_settings_parental_control_desc, toggle, enabled);
                    } else if (model instanceof QueueSettingModel.StartInPause) {
                        boolean enabled = ((QueueSettingModel.StartInPause) model).enabled;
                        IntentLambda toggle = new IntentLambda(26, onIntent);
                        item = new SwitchSettingItem(R.string.kfm_karaoke_starts_in_pause, R.string.kfm_starts_in_pause_desc, toggle, enabled);
                    } else if (model instanceof QueueSettingModel.ClearQueue) {
                        boolean enabled = ((QueueSettingModel.ClearQueue) model).enabled;
                        ActionLambda action = new ActionLambda(4, onIntent);
                        // Clear queue becomes its own item type that holds the enabled flag and an
                        // action, rather than a switch.
                        item = new ClearQueueSettingItem(enabled, action);
                    } else {
                        item = null;
                    }
                    if (item != null) {
                        list.add(item);
                    }
                }
                // With flags 6, (6 & 6) != 0, so QueueSettingsList skips its modifier check; (6 &
                // 48) == 0, so its list check still runs.
                QueueSettingsList(list, composerImpl, 6);
                composerImpl.p(false);
            } else if (uIStateImpl instanceof UIStateImpl.Initial) {
                composerImpl.Y(-743687694);
                LoadingIndicators.progress(0L, 0L, composerImpl, 0, 3);
                composerImpl.p(false);
            } else {
                // Any state other than Data and Initial renders nothing.
                composerImpl.Y(-743686743);
                composerImpl.p(false);
            }
            // After composing, the restart lambda gets the plain companion modifier; on the skip
            // path it keeps the passed modifier.
            restartModifier = ModifierCompanion.INSTANCE;
        } else {
            composerImpl.R();
            restartModifier = modifier;
        }
        RestartScope r = composerImpl.r();
        if (r != null) {
            // Stores the original flags i, not the computed i2, together with the modifier and
            // uVar.
            r.block = new ScreenContentLambda3(restartModifier, uVar, i, 0);
        }
    }

    public static final void QueueSettingsList(ArrayList list, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(954509423);
        // The modifier is fixed to the companion instance, so the list is the only real input.
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.f(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.h(list) ? 32 : 16;
        }
        if (composerImpl.O(i2 & 1, (i2 & 19) != 18)) {
            boolean h = composerImpl.h(list);
            Object L = composerImpl.L();
            if (h || L == SlotMarkers.EMPTY) {
                // The content lambda captures the list and is rebuilt whenever the list check
                // returns true.
                L = new SettingsContentLambda(3, list);
                composerImpl.i0(L);
            }
            ViewFinder.lazyList(i2 & 14, composerImpl, (Function1) L, modifier);
        } else {
            composerImpl.R();
        }
        RestartScope r = composerImpl.r();
        if (r != null) {
            // The list and the original flags are stored, but no modifier, since it is always the
            // companion.
            r.block = new ListRestartLambda(list, i, 1);
        }
    }
}
