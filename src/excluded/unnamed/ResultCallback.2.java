/*
 * Single-method callback that receives a ChannelFactory as its result.
 */
package unnamed;

public interface ResultCallback {
    void onResult(ChannelFactory channelFactory);
}
