/*
 * Renders the settings detail screen for one audio input channel with Jetpack Compose.
 * DetailInputComposable resolves an InputControlViewModel whose parameters factory captures the
 * channel index, then observes its uiState. Once a Data state holds a channel at that index, it
 * maps the channel to ChannelUi and works out which palette colors no input channel uses. It
 * passes these, with the view model's levels and a handleIntent reference, to DetailInputContent,
 * which builds a padded column holding two buttons, a rounded box with the color texts and picker,
 * and a labelled level meter. User actions leave the content only through the onIntent mapper.
 */
package com.syvitro.kfandroid.settings.ui.audio.input;

import androidx.compose.foundation.layout.b;
import androidx.compose.runtime.l;
import androidx.compose.ui.node.d;

import com.syvitro.android_shared.shared_ui.data.UIStateImpl;
import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioChannel;
import com.syvitro.kfandroid.input_audio.ui.viewmodel.InputControlViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import unnamed.Alignment;
import unnamed.VerticalBiasAlignment;
import unnamed.AppHelpers;
import unnamed.Arrangement;
import unnamed.ArrayUtils;
import unnamed.AudioChannelMapper;
import unnamed.AudioChannels;
import unnamed.AudioLevels;
import unnamed.BackoffCalculator;
import unnamed.Border;
import unnamed.BuiltinSerializers;
import unnamed.BundleUtils;
import unnamed.ButtonColors;
import unnamed.ButtonContentLambda;
import unnamed.ButtonDefaults;
import unnamed.ButtonElevation;
import unnamed.ButtonVariant;
import unnamed.ChannelUi;
import unnamed.CollectionUtil;
import unnamed.ColorFactory;
import unnamed.ColorValue;
import unnamed.ComposeDefaults;
import unnamed.ComposeLambda;
import unnamed.ComposeSwitchLambda;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CompositionLocal;
import unnamed.ContentLambdas;
import unnamed.Converters;
import unnamed.CoroutineErrors;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeFactory;
import unnamed.CoroutineUtils;
import unnamed.CreationExtras;
import unnamed.DependencyProvider;
import unnamed.DependencyScope;
import unnamed.DetailInputContentLambda;
import unnamed.EmptyKey;
import unnamed.FragmentUtils;
import unnamed.Function0;
import unnamed.Function2;
import unnamed.FunctionRef;
import unnamed.ItemLambda;
import unnamed.LayoutNodeConstants;
import unnamed.LayoutRowPolicy;
import unnamed.LayoutUtils;
import unnamed.Lifecycled;
import unnamed.LocalContent;
import unnamed.LocalViewModelStoreOwner;
import unnamed.Mapper;
import unnamed.MeasurePolicy;
import unnamed.MeasurePolicyResult;
import unnamed.Modifier2;
import unnamed.ModifierCompanion;
import unnamed.MutableState;
import unnamed.PolicyConfig;
import unnamed.QuizMapper;
import unnamed.ReadLambda;
import unnamed.RoundedShape;
import unnamed.RoundedShapes;
import unnamed.RowDefaults;
import unnamed.RowMeasurePolicy;
import unnamed.ScopeUpdate;
import unnamed.SettingsContentLambda3;
import unnamed.SlotContent;
import unnamed.SpacedBy;
import unnamed.State;
import unnamed.StateCallbackAction;
import unnamed.StateSetterLambda;
import unnamed.TextComposables;
import unnamed.Typography;
import unnamed.Unit;
import unnamed.Updater;
import unnamed.ViewModelFactoryLambda;

public abstract class DetailInputComposableKt {
    /**
     * Entry point for one channel's detail screen. channelIndex selects the channel from the view
     * model's channel list; changed carries the caller's change bits.
     */
    public static final void DetailInputComposable(int channelIndex, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(1573286399);
        // Bit value 4 marks channelIndex as changed and 2 as unchanged; the caller's bits are
        // OR-ed in. Example: with changed 0 and an unchanged index, dirty is 2.
        int dirty = (composerImpl.d(channelIndex) ? 4 : 2) | changed;
        // The second argument is false only when the low two bits equal 2, as in the dirty of 2
        // above; every other combination takes the body path.
        if (composerImpl.O(dirty & 1, (dirty & 3) != 2)) {
            boolean indexChanged = (dirty & 0xe) == 4;
            Object factory = composerImpl.L();
            EmptyKey empty = ComposeDefaults.EMPTY;
            // The factory lambda is rebuilt only for a new index or when the fetched slot holds
            // the EMPTY marker. Otherwise the stored factory is reused, so the view model
            // parameters stay tied to the index.
            if (indexChanged || factory == empty) {
                factory = new ViewModelFactoryLambda(channelIndex);
                composerImpl.i0(factory);
            }
            Function0 parametersFactory = (Function0) factory;
            // Without a ViewModelStoreOwner no view model can be resolved, so the function reports
            // the error and returns before any scope update is registered.
            Lifecycled viewModelStoreOwner = LocalViewModelStoreOwner.a(composerImpl);
            if (viewModelStoreOwner == null) {
                CoroutineErrors.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras = ArrayUtils.creationExtrasOf(viewModelStoreOwner);
            DependencyScope scope = DependencyProvider.currentScope(composerImpl);
            // Resolution combines the owner's store, its creation extras, the current dependency
            // scope and the index-bearing parameters factory. The same owner therefore yields the
            // same InputControlViewModel across recompositions.
            InputControlViewModel inputControlViewModel = (InputControlViewModel) BundleUtils.resolveViewModel(Reflection.getOrCreateKotlinClass(InputControlViewModel.class), viewModelStoreOwner.getViewModelStore(), extras, null, scope, parametersFactory);
            // uiState is read as Compose State, so a new value emitted by the view model triggers
            // recomposition of this function.
            State uiState = androidx.lifecycle.compose.a.c(inputControlViewModel.uiState, composerImpl, 0);
            boolean viewModelChanged = composerImpl.h(inputControlViewModel);
            Object effect = composerImpl.L();
            // The effect coroutine object is recreated only when a different view model instance
            // arrives or nothing was stored yet.
            if (viewModelChanged || effect == empty) {
                effect = new DetailInputComposableKt$DetailInputComposable$1$1(inputControlViewModel, null);
                composerImpl.i0(effect);
            }
            // The effect is keyed on the constant Unit.a, so the key itself never changes between
            // recompositions.
            ContentLambdas.launchedEffect(composerImpl, (Function2) effect, Unit.a);
            UIStateImpl value = (UIStateImpl) uiState.getValue();
            // Only a Data state renders content. Every other UIStateImpl falls through to the else
            // branch and shows nothing.
            if (value instanceof UIStateImpl.Data) {
                composerImpl.Y(-1202640879);
                AudioChannel audioChannel = (AudioChannel) kotlin.collections.a.P0(channelIndex, ((AudioChannels) ((UIStateImpl.Data) value).data).channels);
                if (audioChannel == null) {
                    // The channel index is out of range: close the group and stop here
                    composerImpl.p(false);
                    // This early exit registers a scope update with tag 2 and the caller's
                    // original changed value, not dirty, so the function can be called again with
                    // the same inputs.
                    ScopeUpdate scopeUpdate = composerImpl.r();
                    if (scopeUpdate != null) {
                        scopeUpdate.updateBlock = new SettingsContentLambda3(channelIndex, changed, 2);
                        return;
                    }
                    return;
                }
                // The view model's domain channel is converted to the UI model that
                // DetailInputContent and its buttons read.
                ChannelUi channelUi = AudioChannelMapper.toUi(audioChannel);
                AudioLevels levels = inputControlViewModel.levels;
                // Used colors come from the repository's current input channels, not from the
                // uiState list. The edited channel's own color is also excluded if that channel
                // appears in this list.
                Iterable inputChannels = (List) inputControlViewModel.inputRepository.getInputChannels().getValue();
                ArrayList usedColors = new ArrayList();
                Iterator it = inputChannels.iterator();
                while (it.hasNext()) {
                    usedColors.add(Integer.valueOf(((AudioChannel) it.next()).getColor()));
                }
                // The second pass copies each value as a plain int box. The initial capacity falls
                // back to 10 when the collection size is unknown.
                ArrayList usedColorInts = new ArrayList(CollectionUtil.collectionSizeOrDefault(usedColors, 10));
                Iterator it2 = usedColors.iterator();
                while (it2.hasNext()) {
                    usedColorInts.add(Integer.valueOf(((Number) it2.next()).intValue()));
                }
                List distinctUsedColors = kotlin.collections.a.I0(usedColorInts);
                ArrayList allColors = AudioChannelMapper.availableColors(composerImpl);
                // Only offer colors that no input channel uses yet
                ArrayList freeColors = new ArrayList();
                for (Object color : allColors) {
                    // Each palette entry is converted to an ARGB int so it can be compared with
                    // the integer colors stored on channels. Example: a palette color whose ARGB
                    // matches any channel's getColor() is dropped from freeColors.
                    if (!distinctUsedColors.contains(ColorFactory.toArgb(((ColorValue) color).packedValue))) {
                        freeColors.add(color);
                    }
                }
                boolean handlerChanged = composerImpl.h(inputControlViewModel);
                Object intentHandler = composerImpl.L();
                String signature = "handleIntent(Lcom/syvitro/kfandroid/input_audio/ui/viewmodel/InputIntent;)V";
                if (handlerChanged || intentHandler == empty) {
                    // A function reference to InputControlViewModel.handleIntent is stored and
                    // rebuilt only when the view model instance changes. A stable reference lets
                    // DetailInputContent skip work when nothing else changed.
                    DetailInputComposableKt$DetailInputComposable$4$1 handleIntent = new DetailInputComposableKt$DetailInputComposable$4$1(1, inputControlViewModel, InputControlViewModel.class, "handleIntent", signature, 0);
                    composerImpl.i0(handleIntent);
                    intentHandler = handleIntent;
                }
                DetailInputContent(channelUi, levels, freeColors, (Mapper) ((FunctionRef) intentHandler), composerImpl, 0);
                composerImpl.p(false);
            } else {
                // The non-Data branch still opens and ends its own group, so the slot layout stays
                // consistent when the state switches to Data later.
                composerImpl.Y(-1202267391);
                composerImpl.p(false);
            }
        } else {
            composerImpl.R();
        }
        // On the normal path, the scope update is registered with tag 3 and the caller's original
        // changed bits.
        ScopeUpdate endScopeUpdate = composerImpl.r();
        if (endScopeUpdate != null) {
            endScopeUpdate.updateBlock = new SettingsContentLambda3(channelIndex, changed, 3);
        }
    }

    /**
     * Draws the detail layout for one channel. colors holds the free palette colors, and every
     * user action is forwarded through onIntent.
     */
    public static final void DetailInputContent(ChannelUi channelUi, AudioLevels audioLevels, ArrayList colors, Mapper onIntent, Composer composer, int changed) {
        // Calling getClass on audioLevels and onIntent throws NullPointerException right away if
        // either is null.
        audioLevels.getClass();
        onIntent.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(99639605);
        // Each parameter gets a two-bit field: channelUi 4/2, audioLevels 32/16, colors 256/128,
        // onIntent 2048/1024. The higher value in each pair means that argument changed.
        int dirty = changed | (composerImpl.f(channelUi) ? 4 : 2) | (composerImpl.h(audioLevels) ? 32 : 16) | (composerImpl.h(colors) ? 256 : 128) | (composerImpl.h(onIntent) ? 2048 : 1024);
        // 1170 is 2|16|128|1024, meaning all four arguments are reported unchanged. Only that
        // case, with no masked bits set in changed, takes the else path.
        if (composerImpl.O(dirty & 1, (dirty & 0x493) != 1170)) {
            // The two SlotContent objects and the focus flag are remembered without keys. They are
            // created once and kept for the life of this call site.
            Object rememberedSlot = composerImpl.L();
            EmptyKey empty = ComposeDefaults.EMPTY;
            if (rememberedSlot == empty) {
                rememberedSlot = new SlotContent();
                composerImpl.i0(rememberedSlot);
            }
            SlotContent clickSlot = (SlotContent) rememberedSlot;
            Object rememberedButtonSlot = composerImpl.L();
            if (rememberedButtonSlot == empty) {
                rememberedButtonSlot = new SlotContent();
                composerImpl.i0(rememberedButtonSlot);
            }
            SlotContent buttonSlot = (SlotContent) rememberedButtonSlot;
            // The focus flag starts as Boolean.FALSE and is written later by the first button's
            // focus-change callback.
            Object rememberedState = composerImpl.L();
            if (rememberedState == empty) {
                rememberedState = l.g(Boolean.FALSE);
                composerImpl.i0(rememberedState);
            }
            MutableState focusedState = (MutableState) rememberedState;
            long backgroundColor = CoroutineLauncher.colorResource(composerImpl, R.color.neutral11);
            Border shape = BuiltinSerializers.defaultShape;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The outer container gets a neutral11 background in the default shape and 16 of
            // padding. Its column spaces children 12 apart and centers them horizontally.
            Modifier2 containerModifier = BackoffCalculator.padding(CoroutineScopeFactory.background(modifier, backgroundColor, shape).then(b.c), 16.0F);
            Alignment horizontalAlignment = Converters.centerHorizontally;
            MeasurePolicyResult columnPolicy = LayoutRowPolicy.columnMeasurePolicy(new SpacedBy(12.0F, new CoroutineErrors(4)), horizontalAlignment, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocal locals = composerImpl.l();
            Modifier2 materialized = androidx.compose.ui.b.c(composerImpl, containerModifier);
            LayoutNodeConstants.DEFAULT.getClass();
            Function0 constructor = d.b;
            // The node is either created with the shared constructor or reused, depending on
            // composerImpl.S. The setters fetched next are applied in the same order for the box,
            // row and text column below.
            composerImpl.b0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            Function2 setMeasurePolicy = d.f;
            Updater.L(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = d.e;
            Updater.L(composerImpl, setLocals, locals);
            Integer integer = hashCode;
            Function2 setKeyHash = d.g;
            Updater.L(composerImpl, setKeyHash, integer);
            Mapper applyDeferred = d.h_2;
            Updater.K(composerImpl, applyDeferred);
            Function2 setModifier = d.d;
            Updater.L(composerImpl, setModifier, materialized);
            // The click handler reads clickSlot, which is also passed to the button content, so
            // the click and the content share the same slot object.
            Object rememberedClick = composerImpl.L();
            if (rememberedClick == empty) {
                rememberedClick = new ReadLambda(21, clickSlot);
                composerImpl.i0(rememberedClick);
            }
            Function0 onSelectClick = (Function0) rememberedClick;
            // buttonSlot is attached as the focus requester of the first button. The same slot is
            // handed to ButtonContentLambda, so that content works on this button's focus.
            Modifier2 buttonModifier = BackoffCalculator.focusRequester(b.c(modifier, 1.0F), buttonSlot);
            Object rememberedFocusCallback = composerImpl.L();
            if (rememberedFocusCallback == empty) {
                rememberedFocusCallback = new StateSetterLambda(focusedState, 6);
                composerImpl.i0(rememberedFocusCallback);
            }
            // Focus changes on the first button are written into focusedState by the remembered
            // setter, and ButtonContentLambda reads that state.
            Modifier2 focusModifier = BuiltinSerializers.onFocusChanged(buttonModifier, (Mapper) rememberedFocusCallback);
            RoundedShape buttonShape = ButtonDefaults.a;
            // Both buttons use the same four color resources, neutral09, white, white and
            // neutral11, along with the same elevation and variant.
            ButtonColors buttonColors = ButtonDefaults.b(CoroutineLauncher.colorResource(composerImpl, R.color.neutral09), CoroutineLauncher.colorResource(composerImpl, R.color.white), CoroutineLauncher.colorResource(composerImpl, R.color.white),
                    CoroutineLauncher.colorResource(composerImpl, R.color.neutral11), composerImpl, 0, 48);
            ButtonElevation buttonElevation = ButtonDefaults.c(1.05F, 5);
            ButtonVariant variant = ButtonVariant.DEFAULT;
            // The first button's label content receives channelUi, onIntent, both slots and the
            // focus state. Its composable lambda is remembered under a fixed key.
            CoroutineScopeFactory.Button(onSelectClick, focusModifier, null, buttonColors, buttonElevation, ButtonDefaults.a(variant, composerImpl, 5), null, ComposeLambda.rememberComposableLambda(-438321631, new ButtonContentLambda(channelUi, onIntent, clickSlot, buttonSlot, focusedState), composerImpl),
                    composerImpl, 805306374, 396);
            int channelDirty = dirty & 0xe;
            // The second button's action is rebuilt only when channelUi's field equals 4 or
            // onIntent's field equals 2048, meaning one of those two arguments changed.
            boolean actionInputsChanged = (channelDirty == 4) | ((dirty & 0x1c00) == 2048);
            Object channelAction = composerImpl.L();
            if (actionInputsChanged || channelAction == empty) {
                channelAction = new StateCallbackAction(onIntent, channelUi, 0);
                composerImpl.i0(channelAction);
            }
            // The second button's label is a ComposeSwitchLambda built from channelUi alone. Its
            // click runs the StateCallbackAction built above.
            CoroutineScopeFactory.Button((Function0) channelAction, b.c(modifier, 1.0F), null,
                    ButtonDefaults.b(CoroutineLauncher.colorResource(composerImpl, R.color.neutral09), CoroutineLauncher.colorResource(composerImpl, R.color.white), CoroutineLauncher.colorResource(composerImpl, R.color.white),
                    CoroutineLauncher.colorResource(composerImpl, R.color.neutral11), composerImpl, 0, 48), ButtonDefaults.c(1.05F, 5), ButtonDefaults.a(variant, composerImpl, 5), null,
                    ComposeLambda.rememberComposableLambda(-1952872168, new ComposeSwitchLambda(6, channelUi), composerImpl), composerImpl, 805306416, 396);
            // The box gets a neutral09 background with corners rounded at 8, giving the color
            // section a separate card look inside the neutral11 column.
            Modifier2 boxModifier = CoroutineScopeFactory.background(b.c(modifier, 1.0F), CoroutineLauncher.colorResource(composerImpl, R.color.neutral09), RoundedShapes.roundedCornerShape(8.0F));
            MeasurePolicy boxPolicy = LayoutUtils.boxMeasurePolicy(Converters.boxAlignment, false);
            int boxHash = Long.hashCode(composerImpl.T);
            CompositionLocal boxLocals = composerImpl.l();
            Modifier2 boxMaterialized = androidx.compose.ui.b.c(composerImpl, boxModifier);
            composerImpl.b0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            Updater.L(composerImpl, setMeasurePolicy, boxPolicy);
            Updater.L(composerImpl, setLocals, boxLocals);
            CoroutineUtils.updateCompositeKeyHash(boxHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
            Updater.L(composerImpl, setModifier, boxMaterialized);
            // The row inside the box has 12 of padding and centers its children vertically.
            Modifier2 rowModifier = BackoffCalculator.padding(b.c(modifier, 1.0F), 12.0F);
            VerticalBiasAlignment verticalAlignment = Converters.centerVertically;
            RowMeasurePolicy rowPolicy = RowDefaults.rowMeasurePolicy(Arrangement.a, verticalAlignment, composerImpl, 48);
            int rowHash = Long.hashCode(composerImpl.T);
            CompositionLocal rowLocals = composerImpl.l();
            Modifier2 rowMaterialized = androidx.compose.ui.b.c(composerImpl, rowModifier);
            composerImpl.b0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            Updater.L(composerImpl, setMeasurePolicy, rowPolicy);
            Updater.L(composerImpl, setLocals, rowLocals);
            CoroutineUtils.updateCompositeKeyHash(rowHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
            Updater.L(composerImpl, setModifier, rowMaterialized);
            // The text column is start-aligned and takes the bare modifier. It holds the color
            // title, its description, a spacer node and the picker.
            MeasurePolicyResult textColumnPolicy = LayoutRowPolicy.columnMeasurePolicy(Arrangement.c, Converters.start, composerImpl, 0);
            int textColumnHash = Long.hashCode(composerImpl.T);
            CompositionLocal textColumnLocals = composerImpl.l();
            Modifier2 textColumnMaterialized = androidx.compose.ui.b.c(composerImpl, modifier);
            composerImpl.b0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            Updater.L(composerImpl, setMeasurePolicy, textColumnPolicy);
            Updater.L(composerImpl, setLocals, textColumnLocals);
            CoroutineUtils.updateCompositeKeyHash(textColumnHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
            Updater.L(composerImpl, setModifier, textColumnMaterialized);
            String colorTitle = FragmentUtils.stringResource(composerImpl, R.string.kfm_input_color);
            PolicyConfig typographyLocal = LocalContent.typography;
            TextComposables.Text(colorTitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl.j(typographyLocal)).h, composerImpl, 0, 0, 65534);
            TextComposables.Text(FragmentUtils.stringResource(composerImpl, R.string.kfm_input_color_description), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, ((Typography) composerImpl.j(typographyLocal)).l, composerImpl, 0, 0, 65534);
            AppHelpers.SetupLayoutNode(composerImpl, b.i(modifier, 12.0F));
            // The picker receives the channel's current color converted from ARGB, the full
            // palette, and the free colors. Its item lambda sends choices through onIntent, and
            // the passed flags keep only the colors field of dirty.
            QuizMapper.ColorPicker(ColorFactory.fromArgb(channelUi.color), AudioChannelMapper.availableColors(composerImpl), colors, ComposeLambda.rememberComposableLambda(-34908771, new ItemLambda(onIntent), composerImpl), composerImpl, dirty & 0x380 | 0xc00);
            // The three p(true) calls pair with the three containers opened last, in reverse
            // order: text column, row, then box. The level text and meter that follow therefore
            // land in the outer column.
            composerImpl.p(true);
            composerImpl.p(true);
            composerImpl.p(true);
            TextComposables.Text(FragmentUtils.stringResource(composerImpl, R.string.kfm_input_level), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composerImpl.j(typographyLocal)).i, composerImpl, 0, 0, 65534);
            long trackColor = CoroutineLauncher.colorResource(composerImpl, R.color.neutral11);
            // The meter draws in white on a neutral11 track. Its flags reuse the channelUi and
            // audioLevels fields of dirty, with 0x6000 added.
            QuizMapper.LevelMeter(channelUi, audioLevels, CoroutineLauncher.colorResource(composerImpl, R.color.white), trackColor, b.i(modifier, 124.0F), composerImpl, channelDirty | 0x6000 | dirty & 0x70);
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        // Whichever path ran, a scope update is registered that captures all four arguments and
        // the caller's original changed value.
        ScopeUpdate scopeUpdate = composerImpl.r();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new DetailInputContentLambda(channelUi, audioLevels, colors, onIntent, changed, 1);
        }
    }
}
