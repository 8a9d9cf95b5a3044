/*
 * Builds lite protobuf-style messages from an immutable default instance and a working instance
 * obtained from dynamicMethod(4). build freezes the working instance and then verifies its
 * required fields. clone hands the frozen instance to a fresh builder from dynamicMethod(5).
 * ensureMutable swaps a frozen working instance for a new copy merged from it. Because build and
 * clone freeze the instance in place, ensureMutable has to run before any later edit.
 */
package unnamed;

public class MessageBuilder4<MessageType extends GeneratedMessageLite2<MessageType, BuilderType>, BuilderType extends MessageBuilder4<MessageType, BuilderType>>
        extends AbstractBuilder<MessageType, BuilderType> {
    public final GeneratedMessageLite2 defaultInstance;
    public GeneratedMessageLite2 instance;

    public MessageBuilder4(MessageType messagetype) {
        this.defaultInstance = messagetype;
        // The default instance is shared by all builders, so a mutable one is rejected at
        // construction.
        if (messagetype.isMutable()) {
            CompositeKeyHelper.throwIllegalArgument("Default instance must be immutable.");
            throw null;
        } else {
            this.instance = (GeneratedMessageLite2) messagetype.dynamicMethod(4);
        }
    }

    public final MessageType build() {
        GeneratedMessageLite2 messagetype;
        if (!this.instance.isMutable()) {
            messagetype = this.instance;
        } else {
            this.instance.makeImmutable();
            messagetype = this.instance;
        }
        // The value from dynamicMethod(1) picks the check: 1 means initialized, 0 means not
        // initialized, and any other value falls through to a full schema isInitialized check.
        byte byteValue = (Byte) messagetype.dynamicMethod(1);
        boolean z = true;
        if (byteValue != 1) {
            if (byteValue == 0) {
                z = false;
            } else {
                z = SchemaRegistry.INSTANCE.schemaFor(messagetype.getClass()).isInitialized(messagetype);
                messagetype.dynamicMethod(2);
            }
        }
        if (z) {
            return (MessageType) messagetype;
        }
        throw new UninitializedException("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        MessageBuilder4 messageBuilder4 = (MessageBuilder4) this.defaultInstance.dynamicMethod(5);
        // After cloning, both builders hold the same frozen instance; either one copies it through
        // ensureMutable before changing it, so neither sees the other's edits.
        if (!this.instance.isMutable()) {
            messageBuilder4.instance = this.instance;
        } else {
            this.instance.makeImmutable();
            messageBuilder4.instance = this.instance;
        }
        return messageBuilder4;
    }

    public final void ensureMutable() {
        if (!this.instance.isMutable()) {
            GeneratedMessageLite2 messagelite2 = (GeneratedMessageLite2) this.defaultInstance.dynamicMethod(4);
            // The current field values are merged into a fresh instance, so earlier edits survive
            // while the frozen instance stays untouched for whoever still holds it.
            SchemaRegistry.INSTANCE.schemaFor(messagelite2.getClass()).mergeFrom(messagelite2, this.instance);
            this.instance = messagelite2;
        }
    }
}
