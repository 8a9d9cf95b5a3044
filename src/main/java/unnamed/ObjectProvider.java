/*
 * Factory returning a fresh ProvidedInstance on each create call.
 */
package unnamed;

public final class ObjectProvider extends InstanceFactory {
    public ObjectProvider(byte mode) {
        super(mode);
    }

    @Override
    public final Object create() {
        return new ProvidedInstance();
    }
}
