/*
 * Base class for messages that carry extension fields, kept in a FieldSet2 that starts as the
 * shared FieldSet2.DEFAULT_INSTANCE.
 */
package unnamed;

public abstract class ExtendableMessage extends MessageBase implements ConfigSource2 {
    protected FieldSet2<ExtensionDescriptor> extensions = FieldSet2.DEFAULT_INSTANCE;

    @Override
    public final MessageAccessor getConfig() {
        throw null;
    }
}
