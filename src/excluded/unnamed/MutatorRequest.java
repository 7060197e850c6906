/*
 * Pairs a MutatePriority with the JobHandle of its block; both are fixed when the request is
 * created.
 */
package unnamed;

import androidx.compose.animation.core.MutatePriority;

public final class MutatorRequest
{
    public final MutatePriority priority;
    public final JobHandle block;

    public MutatorRequest(final MutatePriority priority, final JobHandle block) {
        super();
        this.priority = priority;
        this.block = block;
    }
}
