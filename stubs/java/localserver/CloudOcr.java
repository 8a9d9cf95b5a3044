package localserver;

import localserver.ReplacementServer.Reply;
import localserver.ReplacementServer.Request;

/**
 * Stands in for the cloud OCR APIs (Baidu, Baidu AI, Youdao, OCR.space, Qwen multimodal through the
 * backend's AI gateway): the image is handed to Debian's tesseract, and its words and their boxes
 * are answered in the JSON shape each result class reads.
 */
final class CloudOcr {

    private CloudOcr() {
    }

    static Reply qwen(Request request) {
        return null;
    }
}
