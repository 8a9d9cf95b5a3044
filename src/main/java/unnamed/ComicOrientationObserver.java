package unnamed;

import androidx.lifecycle.Observer;

/**
 * The home tab's observer of "KEY_COMIC_ORIENTATION_TYPE_CHANGE": the comic card shows the new
 * reading direction.
 */
public final class ComicOrientationObserver implements Observer<String> {
    public final TranslateTypeHost host;

    public ComicOrientationObserver(TranslateTypeHost host, byte kind) {
        this.host = host;
    }

    @Override
    public final void onChanged(String value) {
        host.updateOrientationText();
    }
}
