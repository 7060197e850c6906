/*
 * Builds the developer-tools screen content from a UI state snapshot on each composition pass. The
 * composer calls invoke with a scope, itself and flag bits. It either skips the group, or turns
 * the DevToolsState into a fixed-order list of sections. It then passes that list, with a
 * remembered intent callback bound to the fragment's view model, to
 * ComposableDrawer.DevToolsContent.
 */
package com.syvitro.kfandroid.devtools;

import com.syvitro.android_shared.shared_ui.data.UIStateImpl;
import com.syvitro.kfandroid.devtools.core.viewmodel.DevToolsViewModel;
import com.syvitro.kfandroid.input_audio.core.data.device.DeviceInfo;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ComposableDrawer;
import unnamed.ComposeDefaults;
import unnamed.ComposeScope;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.DeviceInfoItem;
import unnamed.DevToolsState;
import unnamed.EngineItem;
import unnamed.EnvironmentItem;
import unnamed.HeaderItem;
import unnamed.HttpItem;
import unnamed.ListItem;
import unnamed.Mapper;
import unnamed.TriFunction;
import unnamed.Unit;

public final class DevToolsStateHandler implements TriFunction {
    /**
     * Holds the snapshot whose data field must be a DevToolsState; any other type makes the cast
     * in invoke throw ClassCastException.
     */
    public final UIStateImpl.Data uiState;
    public final DevToolsDialogFragment fragment;

    public DevToolsStateHandler(UIStateImpl.Data data, DevToolsDialogFragment fragment) {
        this.uiState = data;
        this.fragment = fragment;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object p0, Object p1, Object p2) {
        ComposeScope composeScope = (ComposeScope) p0;
        Composer composer = (Composer) p1;
        int flags = ((Integer) p2).intValue();
        composeScope.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // (flags & 17) != 16 is false only when bit 4 is set and bit 0 is clear: 16 gives false,
        // while 17 or 0 give true. When the composer declines to execute, the group is skipped and
        // the earlier output is kept.
        if (!composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
            composerImpl.skipToGroupEnd();
        } else {
            UIStateImpl.Data data = this.uiState;
            DevToolsState devToolsState = (DevToolsState) data.data;
            devToolsState.getClass();
            DeviceInfo deviceInfo = devToolsState.deviceInfo;
            DeviceInfoItem device2 = deviceInfo != null ? new DeviceInfoItem(deviceInfo) : null;
            EnvironmentItem environmentItem = new EnvironmentItem(devToolsState.currentEnvironment, devToolsState.currentEndpoint);
            String str = devToolsState.engineVersion;
            EngineItem engineItem = new EngineItem(str, devToolsState.fpsOverlayEnabled, devToolsState.quizQuestionLimit, devToolsState.quizFakeUserCount, devToolsState.quizFastQuestionEnabled, devToolsState.battleLeadAEnabled, devToolsState.battleLeadBEnabled, devToolsState.battleInputRecordEnabled);
            HttpItem httpItem = new HttpItem(devToolsState.httpRecords, devToolsState.httpAlertEnabled);
            // listOfNotNull drops the device item when deviceInfo is null, so the list then has
            // four entries and otherwise five, always in this order.
            List<ListItem> items = CollectionUtils.listOfNotNull(new ListItem[]{device2, HeaderItem.INSTANCE, environmentItem, engineItem, httpItem});
            DevToolsDialogFragment devToolsDialogFragment = this.fragment;
            DevToolsViewModel devToolsViewModel = (DevToolsViewModel) devToolsDialogFragment.viewModel.getValue();
            boolean changed = composerImpl.changedInstance(devToolsViewModel);
            Object remembered = composerImpl.rememberedValue();
            // The callback is rebuilt only when nothing is remembered yet or the view model
            // instance has changed, so ordinary recompositions pass DevToolsContent the same
            // object.
            if (changed || remembered == ComposeDefaults.EMPTY) {
                remembered = new DevToolsDialogFragment$onCreateView$1$1$1$3$1$1$1(1, devToolsViewModel, DevToolsViewModel.class, "handleIntent", "handleIntent(Lcom/syvitro/kfandroid/devtools/core/viewmodel/contract/DevToolsContract$DevToolsIntent;)V", 0);
                composerImpl.updateRememberedValue(remembered);
            }
            ComposableDrawer.DevToolsContent(items, (Mapper) remembered, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
