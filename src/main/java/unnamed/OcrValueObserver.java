package unnamed;

import androidx.lifecycle.Observer;

/**
 * The home tab's observer of "MODE_VALUE_CHANGE": a mode stored elsewhere (the float ball, the
 * guide) selects the matching tab, with the same mapping as onResume.
 */
public final class OcrValueObserver implements Observer<Integer> {
    public final TranslateTypeHost host;

    public OcrValueObserver(TranslateTypeHost host, byte kind) {
        this.host = host;
    }

    @Override
    public final void onChanged(Integer mode) {
        if (mode == null || !host.isAdded() || host.getContext() == null) {
            return;
        }
        host.scenarioMode = switch (mode) {
            case 0 -> 1;
            case 2 -> 2;
            case 4 -> 3;
            default -> 0;
        };
        host.updateModeSelection();
        host.updateSourceLanguage();
    }
}
