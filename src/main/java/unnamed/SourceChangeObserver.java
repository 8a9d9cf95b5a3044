package unnamed;

import androidx.lifecycle.Observer;

/**
 * Observer of the SOURCE_VALUE_CHANGE bus event; the posted value is not read, kind picks the
 * view whose source language label is reloaded from the preferences.
 */
public final class SourceChangeObserver implements Observer<String> {
    public final byte kind;
    public final Object target;

    public SourceChangeObserver(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(String value) {
        switch (this.kind) {
            case 0:
                ((CaptureAreaResultView) this.target).applySourceLanguage();
                return;
        }
    }
}
