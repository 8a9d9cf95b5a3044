/*
 * Immutable value pairing a request id with a wq3 exception, exposed through the l77.a accessors
 * b() and a(). equals, hashCode and toString are all derived from those two fields.
 */
package unnamed;

public final class CaptureError extends l77.a {

    public final int requestId;

    public final wq3 imageCaptureException;

    public CaptureError(
            int requestId,
            wq3 imageCaptureException) {
        this.requestId = requestId;
        this.imageCaptureException = imageCaptureException;
    }

    @Override
    public final wq3 a() {
        return imageCaptureException;
    }

    @Override
    public final int b() {
        return requestId;
    }

    @Override
    public final String toString() {
        return "CaptureError{" + "requestId=" + requestId + ", imageCaptureException="
                + imageCaptureException + "}";
    }

    @Override
    public final boolean equals(
            Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any l77.a with the same b() and a(), not only CaptureError, so a
        // different implementation with equal values compares equal.
        if (o instanceof l77.a) {
            l77.a that = (l77.a) o;
            return this.requestId == that.b() && this.imageCaptureException.equals(
                    that.a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.requestId;
        h$ *= 1000003;
        h$ ^= imageCaptureException.hashCode();
        return h$;
    }
}
