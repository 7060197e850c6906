/*
 * Composable that launches an effect built from holder and block, recreates that effect object
 * when either argument changes, and registers a restart block that repeats the call with the same
 * arguments.
 */
package com.syvitro.android_shared.shared_ui.data;

import unnamed.Callback;
import unnamed.ComposeDefaults;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ContentLambdas;
import unnamed.Function2;
import unnamed.SideEffectUpdate;
import unnamed.Unit;
import unnamed.UpdateScope;
import unnamed.ViewModelStateHolder;

public abstract class UIStateImplKt {
    public static final void SideEffectHandler(ViewModelStateHolder holder, Callback block, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(-647984516);
        // Combine the caller's change flags with the change state of both arguments
        int dirty = (composerImpl.changed(holder) ? 4 : 2) | changed | (composerImpl.changedInstance(block) ? 0x20 : 16);
        // 18 is 2|16, meaning both arguments are unchanged. With changed 0, an equal holder and
        // the same block, dirty is 0x12 and the masked value equals 18, so the body may be
        // skipped.
        if(composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean z = (dirty & 0xe) == 4 || (dirty & 0x70) == 0x20;
            Object effect = composerImpl.rememberedValue();
            if(z || effect == ComposeDefaults.EMPTY) {
                effect = new UIStateImplKt$SideEffectHandler$1$1(holder, block, null);
                composerImpl.updateRememberedValue(effect);
            }
            ContentLambdas.launchedEffect(composerImpl, ((Function2)effect), Unit.INSTANCE);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        UpdateScope updateScope = composerImpl.endRestartGroup();
        if(updateScope != null) {
            // The restart keeps the caller's original changed flags, not dirty.
            updateScope.block = new SideEffectUpdate(holder, block, changed, 3);
        }
    }
}
