/*
 * Wrapper spec that turns a LegacyKeyEntry into a WrappedPrimitive. createPrimitive resolves the
 * entry's key to a primitive through the SecurityContext and returns an EmptyPrimitive.
 * REGISTRATION pairs LegacyKey with WrappedPrimitive, using a CompositeCallback built with opcode
 * 6.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyManagerImpl implements WrapperSpec<WrappedPrimitive, WrappedPrimitive> {
    public static final KeyManagerImpl INSTANCE = new KeyManagerImpl();
    public static final ConstructorSpec REGISTRATION = new ConstructorSpec(LegacyKey.class, WrappedPrimitive.class, new CompositeCallback((byte) 6));

    @Override
    public final Class<WrappedPrimitive> getPrimitiveClass() {
        return WrappedPrimitive.class;
    }

    @Override
    public final Object createPrimitive(ByteStringInput inputStream, EntryAnnotations annotations, SecurityContext context) throws GeneralSecurityException {
        if (!annotations.entries.isEmpty()) {
            MonitoringRegistry.GLOBAL.getClient();
        }
        LegacyKeyEntry keyEntry = (LegacyKeyEntry) inputStream;
        WrappedPrimitive primitive = (WrappedPrimitive) context.getPrimitive(keyEntry.getKey());
        new KeyHolder(primitive, keyEntry.getKey().id);
        return new EmptyPrimitive();
    }

    @Override
    public final Class<WrappedPrimitive> getKeyClass() {
        return WrappedPrimitive.class;
    }

    public static final class KeyHolder {
        public final WrappedPrimitive key;

        public KeyHolder(WrappedPrimitive key, int i) {
            this.key = key;
        }
    }

    /**
     * Marker primitive with no methods; createPrimitive returns one of these.
     */
    public static final class EmptyPrimitive implements WrappedPrimitive {
    }

}
