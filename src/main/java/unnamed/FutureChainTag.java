package unnamed;

/**
 * Tag set on the callback created by {@link FutureChain}.
 */
public final class FutureChainTag implements Config.Tag {
}
