package unnamed;

import java.util.List;

/**
 * Answers one OCR request on the main thread: the recognised boxes, a message that ends the
 * request, or a failure code.
 */
public interface OcrCallback {
    void onResult(List results);

    void onError(String message);

    void onFail(int code, String message);
}
