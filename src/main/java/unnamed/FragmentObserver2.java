package unnamed;

import androidx.lifecycle.Observer;

/**
 * The home tab's observer of "TRANSLATE_TYPE_CHANGE": the translation engine row shows the new
 * choice.
 */
public final class FragmentObserver2 implements Observer<String> {
    public final TranslateTypeHost host;

    public FragmentObserver2(TranslateTypeHost host, byte kind) {
        this.host = host;
    }

    @Override
    public final void onChanged(String value) {
        host.updateTranslateType();
    }
}
