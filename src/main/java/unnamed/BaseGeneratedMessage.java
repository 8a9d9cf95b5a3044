/*
 * Message base class whose final defaultValue always starts as FieldSet.EMPTY.
 */
package unnamed;

public abstract class BaseGeneratedMessage extends GeneratedMessageLite3 implements Provider3 {
    protected final FieldSet defaultValue;

    public BaseGeneratedMessage() {
        defaultValue = FieldSet.EMPTY;
    }
}
