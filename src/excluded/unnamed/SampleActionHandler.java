/*
 * Adapts a two-argument function call from Compose into a call to one of three composables,
 * passing the stored id and name, the composer, and a changed-flags value computed from 7. Every
 * call returns Unit.
 */
package unnamed;

import com.syvitro.kfandroid.input_audio.ui.sample.complex.ComplexAudioComposableKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The kind picks which composable renders the id and name pair.
 */
public final class SampleActionHandler implements Function2 {
    public final int kind;
    public final String sampleId;
    public final String sampleName;

    public SampleActionHandler(String sampleId, String sampleName, int flags, int kind) {
        this.kind = kind;
        this.sampleId = sampleId;
        this.sampleName = sampleName;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String sampleName = this.sampleName;
        String sampleId = this.sampleId;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                ComplexAudioComposableKt.TitledValueText(sampleId, sampleName, composer, ViewFinder.updateChangedFlags(7));
                break;
            case 1:
                ComplexAudioComposableKt.TitledValueRow(sampleId, sampleName, composer, ViewFinder.updateChangedFlags(7));
                break;
            // Any kind other than 0 or 1, including negatives, renders through LabeledValue.
            default:
                CoroutineLauncher.LabeledValue(sampleId, sampleName, composer, ViewFinder.updateChangedFlags(7));
                break;
        }
        return unit;
    }
}
