/*
 * Supplies one shared ProtoEncoder through INSTANCE, taking it from a lazy provider built over a
 * ProtoEncoderFactory.
 */
package unnamed;

public final class LazyEncoderHolder implements Provider5 {
    public static final LazyEncoderHolder INSTANCE = new LazyEncoderHolder();
    public final ProviderUtil.LazyProvider lazyValue = new ProviderUtil.LazyProvider(new ProtoEncoderFactory());

    @Override
    public final ProtoEncoder get() {
        return (ProtoEncoder) lazyValue.value;
    }
}
