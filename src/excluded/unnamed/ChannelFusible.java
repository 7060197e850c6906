/*
 * A FlowSource that can be fused with a context, a capacity and an overflow policy.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public interface ChannelFusible extends FlowSource {
    FlowSource fuse(ComposeModifier context, int capacity, BufferOverflow onBufferOverflow);
}
