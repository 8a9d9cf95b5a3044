/*
 * Declares two mappings: InputMessage to InputMessage, and RawInput to WrappedOutput.
 */
package unnamed;

public interface Converter2 {
    public InputMessage convert(InputMessage message);

    public WrappedOutput wrap(RawInput raw);
}
