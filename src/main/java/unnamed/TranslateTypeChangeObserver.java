package unnamed;

import androidx.lifecycle.Observer;

/**
 * The home tab's observer of "TRANSLATE_TYPE_CHANGE": the translation engine row shows the new
 * choice.
 */
public final class TranslateTypeChangeObserver implements Observer<String> {
    public final TranslateTypeHost host;

    public TranslateTypeChangeObserver(TranslateTypeHost host, byte kind) {
        this.host = host;
    }

    @Override
    public final void onChanged(String value) {
        host.updateTranslateType();
    }
}
