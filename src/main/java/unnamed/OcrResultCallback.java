package unnamed;

import com.mg.translation.ocr.vo.BaseOcrVO;

public final class OcrResultCallback implements ResultCodeListener {
    public final OcrEngine resultHandler;
    public final BaseOcrVO ocrVo;
    public final OcrCallback listener;

    public OcrResultCallback(OcrEngine resultHandler, BaseOcrVO ocrVo, OcrQueryCallback listener) {
        this.resultHandler = resultHandler;
        this.ocrVo = ocrVo;
        this.listener = listener;
    }

    @Override
    public final void onResult(int resultCode) {
        BaseOcrVO ocrVo = this.ocrVo;
        OcrCallback callback = this.listener;
        resultHandler.recognize(ocrVo, callback);
    }
}
