/*
 * Abstract read-only view of one capture record: its config, code, creation and expiry times,
 * headers, body, raw payload, id and size.
 */
package unnamed;

public abstract class CaptureMetadata {

    public abstract static class Builder {
    }

    public abstract CaptureConfig getConfig();

    public abstract Integer getCode();

    public abstract long getCreatedAt();

    public abstract long getExpiresAt();

    public abstract PayloadProvider getHeaders();

    public abstract CaptureBody getBody();

    public abstract byte[] getPayload();

    public abstract String getId();

    public abstract long getSize();
}
