/*
 * Shows the scrolling banner settings by resolving a ScrollingBannerViewModel from the current
 * view model owner and dependency scope. It reads the banner text and song count from states built
 * on the model's bannerText and songsToDisplay fields. These values go to ScrollingBannerContent,
 * together with a remembered text click handler and a remembered reference to
 * selectSongsToDisplay(int). ScrollingBannerContent packs its inputs into a remembered
 * BannerRowContent and hands that to a lazy row. Both functions register restarters so the
 * composer can call them again.
 */
package com.syvitro.kfandroid.settings.ui.banner;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.u;

import kotlin.jvm.internal.Reflection;

import unnamed.Action0;
import unnamed.Action1;
import unnamed.BannerRowContent;
import unnamed.BannerTextClickHandler;
import unnamed.ComposableRestarter;
import unnamed.ComposeContext;
import unnamed.ComposeContextImpl;
import unnamed.DependencyScope;
import unnamed.EmptyMarker;
import unnamed.EmptyModifier;
import unnamed.Failures;
import unnamed.FunctionRef;
import unnamed.LazyRows;
import unnamed.MutableValueState;
import unnamed.ReadableState;
import unnamed.RememberSentinel;
import unnamed.RestartScope;
import unnamed.ScopeLocals;
import unnamed.ScrollingBannerContentRestarter;
import unnamed.ScrollingBannerViewModel;
import unnamed.UiModifier;
import unnamed.ViewModelExtras;
import unnamed.ViewModelExtrasFactory;
import unnamed.ViewModelOwner;
import unnamed.ViewModelOwners;
import unnamed.ViewModelResolver;

public abstract class ScrollingBannerSettingsComposableKt {
    public static final void ScrollingBannerSettingsComposable(UiModifier modifier, u host, ComposeContext composer, int changed) {
        ComposeContextImpl composer2 = (ComposeContextImpl) composer;
        composer2.startRestartGroup(2132783976);
        int dirty = changed | 6 | (composer2.changedInstance(host) ? 32 : 16);
        UiModifier resultModifier;
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ViewModelOwner owner = ViewModelOwners.current(composer2);
            // Without an owner the view model cannot be looked up, so the call fails with a
            // message naming the missing owner.
            if (owner == null) {
                Failures.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelExtras extras = ViewModelExtrasFactory.extrasOf(owner);
            DependencyScope scope = ScopeLocals.currentScope(composer2);
            // The lookup combines the Kotlin class, the owner's store, extras derived from the
            // owner and the current dependency scope.
            ScrollingBannerViewModel vm1 = (ScrollingBannerViewModel) ViewModelResolver.resolve(
                    Reflection.getOrCreateKotlinClass(ScrollingBannerViewModel.class),
                    owner.getViewModelStore(),
                    extras,
                    null,
                    scope,
                    null
            );
            ReadableState songsState = androidx.lifecycle.compose.a.c(vm1.songsToDisplay, composer2, 0);
            MutableValueState mutableStateSelectedText = androidx.lifecycle.compose.a.c(vm1.bannerText, composer2, 0);
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.b);
            String selectedText = (String) mutableStateSelectedText.getValue();
            int songCount = ((Number) songsState.getValue()).intValue();
            // The click handler captures the view model, host, context and the text state.
            // Rebuilding it whenever any of these instances changes keeps it from acting on a
            // replaced one.
            boolean clickChanged = composer2.changedInstance(vm1) | composer2.changedInstance(host)
                    | composer2.changedInstance(context) | composer2.changedObject(mutableStateSelectedText);
            Object remembered = composer2.rememberedValue();
            EmptyMarker empty = RememberSentinel.EMPTY;
            if (clickChanged || remembered == empty) {
                remembered = new BannerTextClickHandler(vm1, host, context, mutableStateSelectedText);
                composer2.updateRememberedValue(remembered);
            }
            Action0 onTextClick = (Action0) remembered;
            boolean vmChanged = composer2.changedInstance(vm1);
            Object rememberedReference = composer2.rememberedValue();
            // The function reference binds selectSongsToDisplay on vm1. It depends only on vm1, so
            // a new view model is the only thing that rebuilds it.
            if (vmChanged || rememberedReference == empty) {
                rememberedReference = new ScrollingBannerSettingsComposableKt$ScrollingBannerSettingsComposable$2$1(1, vm1,
                        ScrollingBannerViewModel.class, "selectSongsToDisplay", "selectSongsToDisplay(I)V", 0);
                composer2.updateRememberedValue(rememberedReference);
            }
            Action1 onSongsToDisplayChange = (Action1) (FunctionRef) rememberedReference;
            // ScrollingBannerContent is given EmptyModifier, and the restarter receives the same
            // value. On a skip, the restarter keeps the incoming modifier instead.
            resultModifier = EmptyModifier.INSTANCE;
            ScrollingBannerContent(resultModifier, selectedText, songCount, onTextClick, onSongsToDisplayChange, composer2,
                    3078, 0);
        } else {
            composer2.skipToGroupEnd();
            resultModifier = modifier;
        }
        RestartScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ComposableRestarter(resultModifier, host, changed, 1);
        }
    }

    public static final void ScrollingBannerContent(
            UiModifier modifier,
            String text,
            int songsToDisplay,
            Action0 onTextClick,
            Action1 onSongsToDisplayChange,
            ComposeContext composer,
            int changed,
            int defaults
    ) {
        text.getClass();
        onTextClick.getClass();
        onSongsToDisplayChange.getClass();
        ComposeContextImpl composer2 = (ComposeContextImpl) composer;
        composer2.startRestartGroup(-147322864);
        // Bit 1 of the defaults mask marks modifier as defaulted. A defaulted modifier gets fixed
        // slot bits here and becomes EmptyModifier inside the body.
        int modifierDefaulted = defaults & 1;
        int dirty;
        UiModifier rowModifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            rowModifier = modifier;
        } else if ((changed & 6) == 0) {
            rowModifier = modifier;
            dirty = (composer2.changedObject(modifier) ? 4 : 2) | changed;
        } else {
            rowModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changedObject(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changedInt(songsToDisplay) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.changedInt(5) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer2.changedInstance(onTextClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer2.changedInstance(onSongsToDisplayChange) ? 131072 : 65536;
        }
        if (composer2.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (modifierDefaulted != 0) {
                rowModifier = EmptyModifier.INSTANCE;
            }
            // The row content is rebuilt when any compared slot reports a change. Example:
            // songsToDisplay goes from 3 to 4, changedInt adds 256, (dirty & 0x380) equals 256,
            // and a new BannerRowContent captures 4.
            int contentChanged = ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((0x70000 & dirty) == 131072 ? 1 : 0);
            Object obj = composer2.rememberedValue();
            if (contentChanged != 0 || obj == RememberSentinel.EMPTY) {
                BannerRowContent content = new BannerRowContent(onTextClick, text, songsToDisplay, onSongsToDisplayChange, 3);
                composer2.updateRememberedValue(content);
                obj = content;
            }
            // Only the modifier's slot bits (dirty & 0xe) are passed to the lazy row. The other
            // inputs reach it through the remembered content.
            LazyRows.lazyRow(dirty & 0xe, composer2, (Action1) obj, rowModifier);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter reuses the original changed and defaults, so a restart re-evaluates
            // every slot and reapplies the modifier default.
            endRestartGroup.updateBlock = new ScrollingBannerContentRestarter(rowModifier, text, songsToDisplay, onTextClick,
                    onSongsToDisplayChange, changed, defaults);
        }
    }
}
