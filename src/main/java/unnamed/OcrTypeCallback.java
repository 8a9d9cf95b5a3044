/*
 * Applies the OCR type picked in a dialog to TranslateApi and passes the result to an
 * OcrResultHandler.
 */
package unnamed;

import com.mg.translation.ocr.vo.OcrTypeVO;

public final class OcrTypeCallback implements OcrTypeDialog.OcrTypeListener {
    public final PresenterHolder host;

    public OcrTypeCallback(PresenterHolder presenterHolder) {
        this.host = presenterHolder;
    }

    @Override
    public final void onOcrTypeReceived(OcrTypeVO ocrTypeVO) {
        String name = ocrTypeVO.getName();
        TranslateApi translateApi = TranslateApi.getInstance(this.host.context);
        int flag = ocrTypeVO.getFlag();
        translateApi.applyOcrType(TranslateApi.Mode.NORMAL, flag, name, new OcrResultHandler(this, (byte) 1));
    }
}
