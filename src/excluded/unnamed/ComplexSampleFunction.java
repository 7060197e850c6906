/*
 * A Callback that, given a LazyListBuilder, adds rows for an audio sample screen: kind 0 adds one
 * item per entry in the current state's metrics, and any other kind adds items counted by the size
 * of kotlin.collections.a.d1 over the savedRecordings keys.
 */
package unnamed;

import com.syvitro.kfandroid.input_audio.ui.sample.complex.ComplexAudioViewModel;

public final class ComplexSampleFunction implements Callback {
    public final int kind;
    public final ValueHolder3 state;
    public final ComplexAudioViewModel viewModel;

    public ComplexSampleFunction(int i, ValueHolder3 valueHolder3, ComplexAudioViewModel viewModel) {
        this.kind = i;
        this.state = valueHolder3;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        k96 unit = k96.a;
        ComplexAudioViewModel complexAudioViewModel = this.viewModel;
        ValueHolder3 valueHolder3 = this.state;
        LazyListBuilder scope = (LazyListBuilder) obj;

        switch (i) {
            case 0:
                scope.getClass();
                // The state is read when invoke runs, so the item count reflects the value at that
                // moment; each row's content is a SampleRowContent holding the view model and the
                // state.
                LazyListBuilder.items(scope, ((ComplexAudioUiState) valueHolder3.getValue()).metrics.size(), new androidx.compose.runtime.internal.a(new SampleRowContent(complexAudioViewModel, valueHolder3), -1490940128, true));
                return unit;
            default:
                scope.getClass();
                LazyListBuilder.items(scope, kotlin.collections.a.d1((Iterable) ((ComplexAudioUiState) valueHolder3.getValue()).savedRecordings.keySet()).size(), new androidx.compose.runtime.internal.a(new SampleRowContent(valueHolder3, complexAudioViewModel), -1520490344, true));
                return unit;
        }
    }
}
