/*
 * Unchecked exception for a lite protobuf message that lacks required fields, with a fixed message
 * that names no field.
 */
package unnamed;

public final class LiteRequiredFieldsException extends RuntimeException {
    private static final long serialVersionUID = -7466929953374883507L;

    public LiteRequiredFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
