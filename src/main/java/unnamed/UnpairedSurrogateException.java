/*
 * IllegalArgumentException for an unpaired UTF-16 surrogate, with a message built from the index
 * and length.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(GoogleTranslateEngine.joinParts(index, length, "Unpaired surrogate at index ", ""));
    }
}
