/*
 * Wraps two endpoints in one ChannelState and exposes it as channel.
 */
package unnamed;

public final class ChannelPair {
    public final ChannelState channel;

    public ChannelPair(ChannelEndpoint first, ChannelEndpoint second) {
        this.channel = new ChannelState(first, second);
    }
}
