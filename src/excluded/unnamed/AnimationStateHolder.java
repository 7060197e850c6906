/*
 * Bundles an animation source and target with a removal listener and a progress value kept in a
 * Compose snapshot float state, so progress can change after construction while the other three
 * references stay fixed.
 */
package unnamed;

/**
 * Holds a source, a target, a progress state and a listener.
 */
public final class AnimationStateHolder {
    public final AnimationSource source;
    public final AnimationTarget target;
    public final RemovalListener listener;
    public final MutableFloatState progress;

    public AnimationStateHolder(
            AnimationSource source,
            AnimationTarget target,
            float progress,
            RemovalListener removeListener) {
        this.source = source;
        this.target = target;
        this.progress = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(progress);
        this.listener = removeListener;
    }
}
