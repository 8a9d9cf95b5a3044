package unnamed;

import androidx.lifecycle.Observer;

/**
 * The home tab's observer of "OCR_TYPE_CHANGE": the OCR engine row shows the new choice.
 */
public final class OcrTypeObserver implements Observer<String> {
    public final TranslateTypeHost host;

    public OcrTypeObserver(TranslateTypeHost host, byte kind) {
        this.host = host;
    }

    @Override
    public final void onChanged(String value) {
        host.updateOcrType();
    }
}
