/*
 * Builds a ProtoBase message in copy-on-write style. The builder holds one working instance.
 * buildPartial freezes that instance and hands it out, and the next write must go through
 * ensureMutableInstance, which copies it first so that messages already handed out never change.
 * Each copy starts from the immutable default instance and takes the current fields through the
 * schema registry's merge. clone makes a second builder that shares the frozen instance.
 */
package unnamed;

public class AbstractStub<MessageType extends ProtoBase<MessageType, BuilderType>, BuilderType extends AbstractStub<MessageType, BuilderType>> extends AbstractMessageBuilder<MessageType, BuilderType> {
    public final ProtoBase defaultInstance;
    public ProtoBase instance;

    public AbstractStub(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        // Precondition: the default is the source of every copy, so it must already be immutable;
        // a mutable default is rejected.
        if(defaultInstance.isMutable()) {
            CompositeKeyHelper.throwIllegalArgument("Default instance must be immutable.");
            throw null;
        }

        this.instance =(ProtoBase)defaultInstance.dynamicMethod(4, null);
    }

    public static void mergeWithSchema(Object message, Object msg) {
        SchemaRegistry.INSTANCE.schemaFor(message.getClass()).mergeFrom(message, msg);
    }

    @Override
    public MessageOrBuilder getMessageOrBuilder() {
        return this.buildPartial();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        AbstractStub builder = (AbstractStub)this.defaultInstance.dynamicMethod(5, null);
        // Because the instance is frozen first, both builders can share it, and whichever one
        // writes first gets its own copy.
        builder.instance = this.buildPartial();
        return builder;
    }

    @Override
    public final boolean isInitialized() {
        return ProtoBase.isInitialized(this.instance, false);
    }

    public final MessageType build() {
        MessageType result = this.buildPartial();
        if(!ProtoBase.isInitialized(result, true)) {
            throw new UninitializedMessageException();
        }

        return result;
    }

    public MessageType buildPartial() {
        boolean mutable = this.instance.isMutable();
        ProtoBase current = this.instance;
        if(!mutable) {
            return (MessageType)current;
        }

        current.markImmutable();
        return (MessageType)this.instance;
    }

    public final void ensureMutableInstance() {
        if(!this.instance.isMutable()) {
            this.copyOnWrite();
        }
    }

    public void copyOnWrite() {
        ProtoBase copy = (ProtoBase)this.defaultInstance.dynamicMethod(4, null);
        AbstractStub.mergeWithSchema(copy, this.instance);
        this.instance = copy;
    }
}
