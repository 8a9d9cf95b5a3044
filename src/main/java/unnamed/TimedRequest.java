/*
 * Flagged wrapper around a RequestPayload that also carries a FontProgram callback.
 */
package unnamed;

public final class TimedRequest extends FlaggedValue<RequestPayload> {
    public final FontProgram callback;

    public TimedRequest(RequestPayload payload, FontProgram fontProgram, boolean z) {
        super(payload, z);
        this.callback = fontProgram;
    }
}
