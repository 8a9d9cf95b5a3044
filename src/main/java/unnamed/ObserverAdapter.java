/*
 * Observer that, in its only handled kind, schedules a delayed UI action on a
 * TextTranslateFragment whenever a value arrives while its nativeAd is still null.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.view.View;

import com.pelvalix.translate.google.BasicApp;

public final class ObserverAdapter implements Observer {
    public final byte kind;
    public final Object target;

    public ObserverAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            default:
                TextTranslateFragment textTranslateFragment = (TextTranslateFragment) target;
                Boolean bool = (Boolean) obj;
                // The action is skipped when the fragment is detached, has no activity or already
                // has a nativeAd, and also when its view is null. Low-memory devices wait 3000 ms
                // instead of 1000 ms.
                if (!textTranslateFragment.isDetached() && textTranslateFragment.getActivity() != null && textTranslateFragment.nativeAd == null) {
                    View view = textTranslateFragment.getView();
                    if (view != null) {
                        view.postDelayed(new UiActionRunnable(textTranslateFragment, (byte) 5), BasicApp.isLowMemoryDevice() ? 3000 : 1000);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
