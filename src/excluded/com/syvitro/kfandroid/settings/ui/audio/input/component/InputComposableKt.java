/*
 * Renders an editable text field and a round level indicator button as composable functions, each
 * driven by a composer and bit-packed change flags. EditableTextField keeps its own remembered
 * copy of the text, which is reset whenever the caller passes a different text, plus a remembered
 * focus flag. User edits go into that copy. A launched effect keyed on the focus flag receives the
 * keyboard controller, both states and the caller's callbacks. drawLevelIndicator builds a
 * remembered click handler from offColor and onClick and wraps it in a surface button with round
 * shapes, an optional colored border and a theme outline. Both functions register a restart block
 * so the composer can call them again with the same arguments.
 */
package com.syvitro.kfandroid.settings.ui.audio.input.component;

import androidx.compose.foundation.layout.b;
import androidx.compose.material3.h;
import androidx.compose.runtime.l;

import com.syvitro.kfandroid.R;

import unnamed.Action0;
import unnamed.Action1;
import unnamed.Action2;
import unnamed.BasicShapes;
import unnamed.BorderSpec;
import unnamed.BorderStrokes;
import unnamed.ButtonBorderSet;
import unnamed.ButtonColorDefaults;
import unnamed.ButtonColorSet;
import unnamed.ButtonScaleSet;
import unnamed.ButtonShapeSet;
import unnamed.Buttons;
import unnamed.ColorClickHandler;
import unnamed.ColorPalette;
import unnamed.ComposableSlots;
import unnamed.ComposeContext;
import unnamed.ComposeContextImpl;
import unnamed.CornerShape;
import unnamed.CornerShapes;
import unnamed.EditableTextFieldRestarter;
import unnamed.EffectBlock;
import unnamed.EffectSupport;
import unnamed.EmptyMarker;
import unnamed.EmptyModifier;
import unnamed.FocusModifiers;
import unnamed.InputActions;
import unnamed.InputOptions;
import unnamed.KeyboardControl;
import unnamed.LevelIndicatorRestarter;
import unnamed.ModifierDecorations;
import unnamed.MutableValueState;
import unnamed.RememberSentinel;
import unnamed.ResourceColors;
import unnamed.RestartScope;
import unnamed.StateCallback;
import unnamed.StateLambda;
import unnamed.TextFieldColorSet;
import unnamed.TextFields;
import unnamed.TextStyling;
import unnamed.ThemeColors;
import unnamed.ThemeLocals;
import unnamed.TypographyLocals;
import unnamed.TypographySet;
import unnamed.UiModifier;

public abstract class InputComposableKt {
    /**
     * The parameters map to 3-bit slots of the change flags: text uses the 0xe bits, onValueChange
     * 0x70 and highlighted 0x70000. modifier, modifierContent and finishAction are never compared
     * here, so they never mark the call as changed on their own.
     */
    public static final void EditableTextField(
            String text,
            Action1 onValueChange,
            UiModifier modifier,
            Action2 modifierContent,
            Action2 finishAction,
            boolean highlighted,
            ComposeContext composer,
            int changed
    ) {
        text.getClass();
        onValueChange.getClass();
        ComposeContextImpl composer2 = (ComposeContextImpl) composer;
        composer2.startRestartGroup(961046376);
        int dirty = changed | (composer2.changedObject(text) ? 4 : 2) | (composer2.changedInstance(onValueChange) ? 32 : 16)
                | (composer2.changedBoolean(highlighted) ? 131072 : 65536);
        // Per the Compose flag convention, the masked test is false only when every checked slot
        // reports "unchanged"; then the body is skipped and the previous output is kept.
        if (composer2.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Example: the caller first passes "abc" and later "abd". changedObject then returns
            // true, the text slot holds 4, and the remembered state is replaced by one seeded with
            // "abd". This discards any local edit that had not yet been passed back.
            int textChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer2.rememberedValue();
            EmptyMarker empty = RememberSentinel.EMPTY;
            if (textChanged != 0 || remembered == empty) {
                remembered = l.g(text);
                composer2.updateRememberedValue(remembered);
            }
            MutableValueState stateTextFieldValue = (MutableValueState) remembered;
            Object rememberedFocus = composer2.rememberedValue();
            // The focus state is created once for this slot and starts false. Because it never
            // depends on a parameter, later calls reuse the same object.
            if (rememberedFocus == empty) {
                rememberedFocus = l.g(Boolean.FALSE);
                composer2.updateRememberedValue(rememberedFocus);
            }
            MutableValueState stateFocused = (MutableValueState) rememberedFocus;
            KeyboardControl keyboardController = (KeyboardControl) composer2.consume(androidx.compose.ui.platform.l.q);
            // Highlight color is only applied while the field is not focused
            long containerColor;
            // Each branch opens and closes its own replace group with a distinct key. This keeps
            // the slot table consistent when the selected branch changes. Only the highlighted
            // branch reads a color resource, and it does so inside its group.
            if ((Boolean) stateFocused.getValue()) {
                composer2.startReplaceGroup(147615053);
                composer2.endGroup(false);
                containerColor = ColorPalette.baseColor;
            } else if (highlighted) {
                composer2.startReplaceGroup(147616136);
                containerColor = ResourceColors.colorResource(composer2, R.color.neutral11);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(147617869);
                composer2.endGroup(false);
                containerColor = ColorPalette.baseColor;
            }
            String currentText = (String) stateTextFieldValue.getValue();
            UiModifier decoratedModifier = ModifierDecorations.decorate(modifier, modifierContent);
            // This callback and the two below capture only stateFocused. Since that object is
            // created once, building each callback once on the empty sentinel is enough.
            Object focusCallback = composer2.rememberedValue();
            if (focusCallback == empty) {
                focusCallback = new StateLambda(stateFocused, 11);
                composer2.updateRememberedValue(focusCallback);
            }
            UiModifier focusModifier = FocusModifiers.onFocusChanged(decoratedModifier, (Action1) focusCallback);
            Object eventCallback = composer2.rememberedValue();
            if (eventCallback == empty) {
                eventCallback = new StateCallback(1, stateFocused);
                composer2.updateRememberedValue(eventCallback);
            }
            UiModifier fieldModifier = EffectSupport.withEventHandler(focusModifier, (Action1) eventCallback);
            TextStyling textStyle = TextStyling.copyOf(
                    ((TypographySet) composer2.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    16744447
            );
            InputOptions inputOptions = new InputOptions(119);
            Object doneCallback = composer2.rememberedValue();
            if (doneCallback == empty) {
                doneCallback = new StateLambda(stateFocused, 12);
                composer2.updateRememberedValue(doneCallback);
            }
            Action1 onDone = (Action1) doneCallback;
            InputActions inputActions = new InputActions(62, onDone);
            long h1 = ColorPalette.clearColor;
            long d1 = ColorPalette.baseColor;
            // The first two color arguments both get containerColor. The rest use the palette's
            // clear and base colors, so only the container changes with focus and highlight.
            TextFieldColorSet colors = h.f(
                    containerColor,
                    containerColor,
                    h1,
                    h1,
                    h1,
                    d1,
                    d1,
                    h1,
                    h1,
                    composer2,
                    2147468940
            );
            // After the text state is reseeded at the top of the body, this check sees a new state
            // object and rebuilds the value callback. Edits then land in the current state rather
            // than the discarded one.
            boolean textStateChanged = composer2.changedObject(stateTextFieldValue);
            Object valueCallback = composer2.rememberedValue();
            if (textStateChanged || valueCallback == empty) {
                valueCallback = new StateLambda(stateTextFieldValue, 13);
                composer2.updateRememberedValue(valueCallback);
            }
            // The field displays the local state rather than the text parameter. Inside this
            // function, onValueChange is only passed to the effect block and the restarter, never
            // to the field.
            TextFields.textField(
                    currentText,
                    (Action1) valueCallback,
                    fieldModifier,
                    false,
                    textStyle,
                    ComposableSlots.labelSlot,
                    ComposableSlots.placeholderSlot,
                    null,
                    inputOptions,
                    inputActions,
                    false,
                    1,
                    0,
                    null,
                    colors,
                    composer2,
                    905994240,
                    100859904,
                    3833032
            );
            Boolean focused = (Boolean) stateFocused.getValue();
            // (dirty & 0x70) == 32 means onValueChange changed. A new keyboard controller, a new
            // value or finish callback or a new text state each rebuild the effect block, so it
            // never calls a stale callback.
            boolean z1 = composer2.changedObject(keyboardController) | (dirty & 0x70) == 32
                    | composer2.changedObject(stateTextFieldValue) | composer2.changedInstance(finishAction);
            Object effect = composer2.rememberedValue();
            if (z1 || effect == empty) {
                effect = new InputComposableKt$EditableTextField$6$1(
                        keyboardController,
                        onValueChange,
                        finishAction,
                        stateFocused,
                        stateTextFieldValue,
                        null
                );
                composer2.updateRememberedValue(effect);
            }
            // Using the focus flag as the effect key restarts the effect each time focus toggles.
            // A rebuilt effect object is used from the next launch.
            EffectSupport.launchedEffect(composer2, (EffectBlock) effect, focused);
        } else {
            composer2.skipToGroupEnd();
        }
        // The restarter receives the original changed value rather than dirty, so a restart
        // recomputes every comparison.
        RestartScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new EditableTextFieldRestarter(text, onValueChange, modifier, modifierContent,
                    finishAction, highlighted, changed);
        }
    }

    /**
     * Change slots: brightness 0xe, offColor 0x70, onColor 0x380, drawShadow 0x1c00, onClick
     * 0xe000, modifier 0x70000. In the defaults mask, 8 marks drawShadow and 0x20 marks modifier.
     */
    public static final void drawLevelIndicator(
            float brightness,
            long offColor,
            long onColor,
            boolean drawShadow,
            Action1 onClick,
            UiModifier modifier,
            ComposeContext composer,
            int changed,
            int defaults
    ) {
        onClick.getClass();
        ComposeContextImpl composer2 = (ComposeContextImpl) composer;
        composer2.startRestartGroup(276885623);
        int dirty = changed | 6;
        // A slot is compared only when the caller's changed bits leave it empty. If the caller
        // already reported offColor's state, that report is kept.
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changedLong(offColor) ? 32 : 16;
        }
        int dirty2 = dirty | 0x180;
        // Bits of the defaults mask mark parameters that take their default value
        int shadowDefaulted = defaults & 8;
        // A defaulted drawShadow gets fixed slot bits instead of a comparison. It is then set to
        // false inside the body.
        if (shadowDefaulted != 0) {
            dirty2 = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirty2 |= composer2.changedBoolean(drawShadow) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty2 |= composer2.changedInstance(onClick) ? 16384 : 8192;
        }
        int modifierDefaulted = defaults & 0x20;
        UiModifier outerModifier;
        if (modifierDefaulted != 0) {
            dirty2 |= 0x30000;
            outerModifier = modifier;
        } else if ((0x30000 & changed) == 0) {
            outerModifier = modifier;
            dirty2 |= composer2.changedObject(modifier) ? 131072 : 65536;
        } else {
            outerModifier = modifier;
        }
        // Defaults are applied only inside the executing branch. On a skip, outerModifier keeps
        // the raw argument.
        if (composer2.shouldExecute(dirty2 & 1, (0x12493 & dirty2) != 74898)) {
            onColor = ColorPalette.baseColor;
            if (shadowDefaulted != 0) {
                drawShadow = false;
            }
            if (modifierDefaulted != 0) {
                outerModifier = EmptyModifier.INSTANCE;
            }
            // Example: if offColor changes, its slot reads 32, so a new ColorClickHandler captures
            // the new color. A new onClick works the same way through 16384 in the 0xe000 slot.
            int clickChanged = ((dirty2 & 0xe000) == 16384 ? 1 : 0) | ((dirty2 & 0x70) == 32 ? 1 : 0);
            Object remembered = composer2.rememberedValue();
            if (clickChanged != 0 || remembered == RememberSentinel.EMPTY) {
                remembered = new ColorClickHandler(1, offColor, onClick);
                composer2.updateRememberedValue(remembered);
            }
            Action0 boxModifier = (Action0) remembered;
            UiModifier CircleContainerModifierPaddingWrapper = b.i(outerModifier, 32.0F);
            CornerShape roundedCornerShape = CornerShapes.ROUND;
            // All five shape positions use the same round shape.
            ButtonShapeSet circleContainerShape = new ButtonShapeSet(
                    roundedCornerShape,
                    roundedCornerShape,
                    roundedCornerShape,
                    roundedCornerShape,
                    roundedCornerShape
            );
            // All three color arguments are offColor. The flags copy offColor's 0x70 slot into
            // callee slots 0xe, 0x380 and 0xe000: shifting by 3 right, 3 left and 9 left lands the
            // same three bits in each of those positions.
            ButtonColorSet circleContainerColor = ButtonColorDefaults.colors(
                    offColor,
                    offColor,
                    offColor,
                    composer2,
                    dirty2 >> 3 & 0xe | dirty2 << 3 & 0x380 | 0xe000 & dirty2 << 9,
                    234
            );
            // Only the second scale entry differs from 1.0.
            ButtonScaleSet circleContainerElevation = new ButtonScaleSet(
                    1.0F,
                    1.3F,
                    1.0F,
                    1.0F,
                    1.0F
            );
            // With drawShadow false, the border still exists but has width 0 and the clear color,
            // so every position gets a border object.
            BorderSpec shadowBorder = new BorderSpec(
                    BorderStrokes.stroke(
                            drawShadow ? 4.0F : 0.0F,
                            drawShadow ? onColor : ColorPalette.clearColor
                    ),
                    roundedCornerShape
            );
            BorderSpec sideBorder = (0x1e & 1) != 0 ? BorderSpec.NONE : shadowBorder;
            // The outline is 2 wide in the theme's outline color on a rectangle. It fills only the
            // fifth slot of the border set; the first four share sideBorder.
            BorderSpec outlineBorder = new BorderSpec(
                    BorderStrokes.stroke(
                            2.0F,
                            ((ThemeColors) composer2.consume(ThemeLocals.LOCAL_THEME_COLORS)).outlineColor()
                    ),
                    BasicShapes.RECTANGLE
            );
            ButtonBorderSet circleContainerBorder = new ButtonBorderSet(
                    sideBorder,
                    sideBorder,
                    sideBorder,
                    sideBorder,
                    outlineBorder
            );
            Buttons.surfaceButton(
                    boxModifier,
                    CircleContainerModifierPaddingWrapper,
                    null,
                    false,
                    circleContainerShape,
                    circleContainerColor,
                    circleContainerElevation,
                    circleContainerBorder,
                    null,
                    ComposableSlots.buttonContent,
                    composer2,
                    0,
                    48,
                    1564
            );
            brightness = 32.0F;
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter gets outerModifier, which may already be EmptyModifier if the modifier
            // was defaulted, along with the caller's original changed and defaults values.
            endRestartGroup.updateBlock = new LevelIndicatorRestarter(
                    brightness,
                    offColor,
                    onColor,
                    drawShadow,
                    onClick,
                    outerModifier,
                    changed,
                    defaults
            );
        }
    }
}
