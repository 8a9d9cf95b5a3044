/*
 * Request type whose useful constructor hands its s8a value to n8a.
 */
package unnamed;

public final class FallbackRequest extends n8a implements daa {
    public FallbackRequest() {
        super(null);
        throw null;
    }

    public FallbackRequest(s8a
            value) {
        super(value);
    }
}
