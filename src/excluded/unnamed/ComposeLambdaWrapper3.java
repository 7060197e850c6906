/*
 * Packages one composable call and its captured arguments into a Function2, so it can be run later
 * with a Composer and an Integer of flags. The constructors store kind, first, second and changed.
 * invoke switches on kind, casts first and second to the types that branch expects, and hands them
 * to one renderer. Several branches set bit 0 of the captured changed value and pass it through
 * ViewFinder.updateChangedFlags. Branches 1 and 6 instead read the flags argument to decide
 * whether to run or skip their group.
 */
package unnamed;

import java.util.List;

// Composable call with captured arguments; kind selects which composable is invoked
public final class ComposeLambdaWrapper3 implements Function2 {
    /**
     * Selects the branch in invoke: values 0 to 10 each have their own case, and any other value
     * goes to the default branch.
     */
    public final int kind;
    public final Object first;
    /**
     * Flags carried from the creating call; depending on the branch they are forwarded as change
     * flags, used as a remember key, or passed as a plain int argument.
     */
    public final int changed;
    public final Object second;

    @Override
    public Object invoke(Object arg0, Object arg1) {
        Composer composer = ((Composer) arg0);
        // Unboxing throws if arg1 is null or not an Integer; only branches 1 and 6 read these
        // flags.
        int flags = ((Integer)arg1).intValue();

        Unit unit = Unit.INSTANCE;

        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        int changed = this.changed;

        switch (kind) {
            case 0: {
                AnnotatedString _first = (AnnotatedString)first;
                List _anotherFirst = (List)second;

                // Bit 0 is set before updateChangedFlags, so a changed value of 6 goes in as 7;
                // cases 3, 4, 8, 9, 10 and the default branch follow the same pattern.
                ItemListContent.renderItems(_first, _anotherFirst, composer, ViewFinder.updateChangedFlags(changed | 0x00000001));
                return unit;
            }
            case 1: {
                com.syvitro.kfandroid.input_audio.ui.sample.complex.ComplexAudioViewModel _first = (com.syvitro.kfandroid.input_audio.ui.sample.complex.ComplexAudioViewModel)first;
                ValueHolder _anotherFirst = (MutableState)second;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                // The body runs unless shouldExecute allows a skip; its second argument is false
                // only when the low two flag bits equal 2, for example flags 6 gives 6 & 3 = 2.
                if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The label flips with the Boolean held in the state, so true selects the
                    // first string.
                    String label = ((Boolean)_anotherFirst.getValue()).booleanValue() ? "Canal D\u00e9sactiv\u00e9" : "Canal Activ\u00e9";
                    Modifier2 modifier = BackoffCalculator.padding(ListItemModifier.INSTANCE, 8.0f, 4.0f);

                    // Recreate the click handler only when its inputs change
                    boolean b = composerImpl.changedInstance(_first) | composerImpl.changed(changed);
                    Object o = composerImpl.rememberedValue();
                    // ComposerDefaults.EMPTY marks a slot with nothing remembered yet, so the
                    // handler is also built on the first pass even when no key changed.
                    if (b || o == ComposerDefaults.EMPTY) {
                        o = new ClickHandler(_first, changed, _anotherFirst, 0);
                        // Storing the new handler stops later recompositions from rebuilding it
                        // while the view model and changed value stay the same.
                        composerImpl.updateRememberedValue(o);
                    }

                    Modifier2 clickableModifier = androidx.compose.foundation.e.b(modifier, false, null, (Function0) o, 15);
                    // The text style comes from the AppTypography provided through
                    // ThemeLocal2.LOCAL, so the button follows the surrounding theme.
                    Anchor textStyle = ((AppTypography) composerImpl.consume(ThemeLocal2.LOCAL)).textStyle;
                    FontWeight fontWeight = FontWeight.EXTRA_BOLD;

                    ComposeRenderHelpers.renderTextButton(label,
                            clickableModifier,
                            ColorValue.WHITE,
                            0L,
                            fontWeight,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0, textStyle, composerImpl, 1573248, 0, 131000);
                } else {
                    // Skipping keeps the composer's slot table aligned with the group the body
                    // would have emitted.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                androidx.compose.runtime.internal.a lambda = (androidx.compose.runtime.internal.a) first;

                // Here bit 0 is set after updateChangedFlags rather than before, and second is
                // passed as the lambda's own argument.
                lambda.b(second, composer, ViewFinder.updateChangedFlags(changed) | 1);
                return unit;
            }
            case 3: {
                TintHelper _first = (TintHelper) first;
                Function2 _anotherFirst = (Function2) second;

                StatefulUtils.observeTint(_first, _anotherFirst, composer, ViewFinder.updateChangedFlags(changed | 1));
                return unit;
            }
            case 4: {
                TintHelper[] _first = (TintHelper[]) first;
                Function2 _anotherFirst = (Function2) second;

                StatefulUtils.observeTints(_first, _anotherFirst, composer, ViewFinder.updateChangedFlags(changed | 1));
                return unit;
            }
            case 5: {
                SomeComposable _first = (SomeComposable) first;

                // Cases 5 and 7 pass the captured changed value as the first render argument and
                // build the flags from the constant 1 alone.
                _first.render(changed, second, composer, ViewFinder.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                SlotContent _first = (SlotContent) first;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(flags & 1, (flags & 0x00000003) != 2)) {
                    // The composer is passed on with flags of 0, unlike in the other branches.
                    _first.render(changed, second, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                LayoutCallback lambda = (LayoutCallback) first;

                lambda.render(changed, second, composer, ViewFinder.updateChangedFlags(1));
                return unit;
            }
            case 8: {
                Modifier2 _first = (Modifier2)first;
                ItemModel _anotherFirst = (ItemModel)second;

                ComposeBuilder.ComposeBuilder2(_first, _anotherFirst, composer, ViewFinder.updateChangedFlags(changed | 0x00000001));
                return unit;
            }
            case 9: {
                String _first = (String)first;
                Function0 _anotherFirst = (Function0)second;

                FragmentUtils.ComposeTextLabel(_first, _anotherFirst, composer, ViewFinder.updateChangedFlags(changed | 0x00000001));
                return unit;
            }
            case 10: {
                Anchor anchor = (Anchor)first;
                androidx.compose.runtime.internal.a composableLambdaClass2 = (androidx.compose.runtime.internal.a)second;

                ComposeBoxes.render(anchor, composableLambdaClass2, composer, ViewFinder.updateChangedFlags(changed | 0x00000001));
                return unit;
            }
            default: {
                AnimatedValue _first = (AnimatedValue)first;

                // Any kind below 0 or above 10 lands here; the switch then falls through to the
                // shared return below.
                _first.render(second, composer, ViewFinder.updateChangedFlags(changed | 0x00000001));
            }
        }

        return unit;
    }

    /**
     * Always uses kind 9, so invoke passes label and onClick to FragmentUtils.ComposeTextLabel.
     */
    public ComposeLambdaWrapper3(String label, Function0 onClick, int changed)
    {
        this.kind = 9;
        this.first = label;
        this.second = onClick;
        this.changed = changed;
    }

    /**
     * Takes changed before second, while the next overload takes second before changed; both fill
     * the same fields.
     */
    public ComposeLambdaWrapper3(Object first, int changed, Object second, int kind)
    {
        this.kind = kind;
        this.first = first;
        this.changed = changed;
        this.second = second;
    }

    public ComposeLambdaWrapper3(Object first, Object second, int changed, int kind)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    public ComposeLambdaWrapper3(SlotContent block, int changed, Object second, int unused, int kind)
    {
        this.kind = kind;
        this.first = block;
        this.changed = changed;
        this.second = second;
    }
}
