/*
 * Listener that starts OCR recognition on a result callback, using the value object and listener
 * captured at construction.
 */
package unnamed;

import com.mg.translation.ocr.base.IOcrControl;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.vo.BaseOcrVO;

public final class OcrResultCallback implements ResultCodeListener {
    public final IOcrControl resultHandler;
    public final BaseOcrVO ocrVo;
    public final OcrListener listener;

    public OcrResultCallback(IOcrControl resultHandler, BaseOcrVO ocrVo, OcrListener listener) {
        this.resultHandler = resultHandler;
        this.ocrVo = ocrVo;
        this.listener = listener;
    }

    @Override
    public final void onResult(int resultCode) {
        // resultCode is ignored, so every result, success or not, calls recognize on
        // resultHandler.
        BaseOcrVO ocrVo = this.ocrVo;
        OcrListener callback = this.listener;
        resultHandler.recognize(ocrVo, callback);
    }
}
