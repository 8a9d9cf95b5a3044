package unnamed;

/**
 * Receives the result code of a queued credential request (200 on success).
 */
public interface ResultCodeListener {
    void onResult(int code);
}
