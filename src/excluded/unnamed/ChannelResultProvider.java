/*
 * Each call to invoke unwraps the result of the channel's m() call and casts it to ChannelItem
 * when kind is 0, or to ChannelEvent for any other kind.
 */
package unnamed;

public final class ChannelResultProvider implements tt1 {
    public final kotlinx.coroutines.channels.a channel;
    public final int kind;

    public ChannelResultProvider(kotlinx.coroutines.channels.a channel, int i) {
        this.kind = i;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlinx.coroutines.channels.a channel = this.channel;
        // Both branches make the same call and differ only in the cast, so a value that isn't the
        // chosen type throws ClassCastException here.
        switch (i) {
            case 0:
                return (ChannelItem) ValueHolder5.unwrap(channel.m());
            default:
                return (ChannelEvent) ValueHolder5.unwrap(channel.m());
        }
    }
}
