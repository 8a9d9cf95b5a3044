/*
 * Singleton encoder for ConfigData values; loading the class registers a field descriptor for
 * ConfigDeserializer with DescriptorRegistry.
 */
package unnamed;

import java.io.IOException;

public final class ConfigEncoder implements ResultCallback4 {
    public static final ConfigEncoder INSTANCE = new ConfigEncoder();

    static {
        Class<ConfigDeserializer> first = ConfigDeserializer.class;
        Class<ConfigDeserializer> second = ConfigDeserializer.class;
        // The descriptor is built inside out: FieldSpec2(1) is innermost, and the Errors.tagged
        // wrappers add tag 2 and then tag 3.
        DescriptorRegistry.register(FieldDescriptorFactory.create(ConfigDeserializer.class,
                Errors.tagged(FieldDescriptorFactory.create(second,
                Errors.tagged(FieldDescriptorFactory.create(first, new FieldSpec2(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ConfigData data = (ConfigData) value;
        ValueWriter writer = (ValueWriter) context;
        throw null;
    }
}
