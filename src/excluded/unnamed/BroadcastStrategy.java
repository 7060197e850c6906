/*
 * A BaseStrategy whose broadcast passes the channel's own target to channel.send, together with a
 * ComposeLambdaSwitch built from the context and the channel.
 */
package unnamed;

public final class BroadcastStrategy extends BaseStrategy {
    public static final BroadcastStrategy DEFAULT = new BroadcastStrategy(0, 0, 3);

    public final void broadcast(Payload payload, Sender sender, Channel channel, Context context, Listener listener) {
        channel.send(channel.target, new ComposeLambdaSwitch(11, context, channel));
    }

    public BroadcastStrategy(int flags, int padding, int padding2) {
        super(flags, padding, padding2);
    }

}
