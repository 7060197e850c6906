/*
 * Holds one MutableStateFlow that starts at false and is exposed under two fields referring to the
 * same flow, so a write through either is seen by both.
 */
package unnamed;

public final class ImageLoader2 {

    public final kotlinx.coroutines.flow.MutableStateFlow loadingState;
    public final kotlinx.coroutines.flow.MutableStateFlow loading;

    public ImageLoader2() {
        super();
        kotlinx.coroutines.flow.MutableStateFlow loadingState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);

        this.loadingState = loadingState;
        this.loading = this.loadingState;
    }
}
