/*
 * BaseProcessingException subtype that can carry an optional message and adds no state of its own.
 */
package unnamed;

public final class ProcessingException4 extends BaseProcessingException {
    public ProcessingException4() {
    }

    public ProcessingException4(String message) {
        super(message);
    }
}
