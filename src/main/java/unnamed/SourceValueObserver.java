package unnamed;

import androidx.lifecycle.Observer;

/**
 * The home tab's observer of "SOURCE_VALUE_CHANGE": a new source language refreshes the language
 * bar through the tab's delayed poster.
 */
public final class SourceValueObserver implements Observer<String> {
    public final TranslateTypeHost host;

    public SourceValueObserver(TranslateTypeHost host, byte kind) {
        this.host = host;
    }

    @Override
    public final void onChanged(String value) {
        DelayedCallbackPoster poster = host.callbackPoster;
        if (poster != null) {
            poster.rescheduleCallback();
        }
    }
}
