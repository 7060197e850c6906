/*
 * Acts as a two-argument composable body whose behaviour depends on kind. Kind 0 re-invokes
 * PocAudioScreen for the view model. Kind 1 draws a top bar with the shared title, colors taken
 * from the palette local, and an action slot that wraps the view model. The second argument is the
 * changed-flags Integer, and kind 1 uses it to let the runtime skip unchanged work. Both kinds
 * return the unit result.
 */
package unnamed;

import com.syvitro.kfandroid.input_audio.ui.sample.complex.ComplexAudioComposableKt;
import com.syvitro.kfandroid.input_audio.ui.sample.complex.ComplexAudioViewModel;

public final class ComplexSampleLambda implements PairFunction {
    public final int kind;
    public final ComplexAudioViewModel viewModel;

    public ComplexSampleLambda(ComplexAudioViewModel viewModel) {
        // The one-argument constructor always yields the top-bar kind.
        kind = 1;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        ComplexAudioViewModel viewModel = this.viewModel;
        ComposerHandle handle = (ComposerHandle) composer;
        Integer changed = (Integer) flags;
        switch (kind) {
            case 0:
                {
                    // The incoming flags are ignored here; updateChangedFlags(1) is always passed
                    // instead.
                    ComplexAudioComposableKt.PocAudioScreen(viewModel, handle, ComposeFlags.updateChangedFlags(1));
                    return unit;
                }
            default:
                {
                    int changedFlags = changed;
                    // When the low two bits equal 2 (for example, flags 2), shouldRun is false and
                    // forced is 0, so the runtime may skip. Flags 3 set both to true and 1.
                    boolean shouldRun = (changedFlags & 3) != 2;
                    int forced = changedFlags & 1;
                    ComposerRuntime runtime = (ComposerRuntime) handle;
                    if (runtime.shouldExecute(forced, shouldRun)) {
                        float defaultHeight = ColorDefaults.DEFAULT_HEIGHT;
                        CompositionLocalKey paletteLocal = ColorPaletteLocals.LOCAL;
                        // The palette local is consumed twice, once for the container color and
                        // once for the content color.
                        ResolvedColors colors = ColorDefaults.resolveColors(
                                ((ColorPalette) runtime.consume(paletteLocal)).containerColor,
                                ((ColorPalette) runtime.consume(paletteLocal)).contentColor, runtime);
                        // The action slot is a remembered composable lambda under a fixed key that
                        // wraps ComposeSwitchLambda(4, viewModel). The trailing numbers are flags
                        // for topBar.
                        TopBars.topBar(SampleScreenLambdas.TITLE, null, null,
                                ComposeUtils.composableLambda(1095181454, new ComposeSwitchLambda(4, viewModel), runtime),
                                0.0F, null, colors, runtime, 3078, 182);
                    } else {
                        // Skipping keeps the previously emitted top bar in place.
                        runtime.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    // The second argument only selects this constructor; the kind is always 0.
    public ComplexSampleLambda(ComplexAudioViewModel viewModel, int marker) {
        kind = 0;
        this.viewModel = viewModel;
    }
}
