/*
 * Describes a map entry by adding to the given FieldBuilder an element "key" and then an element
 * "value", each with the descriptor from its ServiceHandler, and returns Unit.INSTANCE.
 */
package unnamed;

public final class MapEntrySchemaBuilder implements DbFunction {
    public final ServiceHandler keyDescriptor;
    public final ServiceHandler valueDescriptor;

    public MapEntrySchemaBuilder(ServiceHandler key, ServiceHandler value) {
        this.keyDescriptor = key;
        this.valueDescriptor = value;
    }

    @Override
    public final Object invoke(Object o) {
        FieldBuilder fieldBuilder = (FieldBuilder) o;
        FieldBuilder.addElement(fieldBuilder, "key", keyDescriptor.getDescriptor());
        FieldBuilder.addElement(fieldBuilder, "value", valueDescriptor.getDescriptor());
        return Unit.INSTANCE;
    }
}
