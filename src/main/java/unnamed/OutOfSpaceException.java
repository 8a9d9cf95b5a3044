/*
 * Turns an IndexOutOfBoundsException raised while writing into a fixed byte array into a checked
 * IOException.
 */
package unnamed;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
    public OutOfSpaceException(IndexOutOfBoundsException exception) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", exception);
    }
}
