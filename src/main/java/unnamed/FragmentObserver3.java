/*
 * Observer that dispatches on kind; only kind 0 does anything, and every other kind returns
 * without action.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public final class FragmentObserver3 implements Observer {
    public final byte kind;
    public final Fragment fragment;
    
    public FragmentObserver3(Fragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public final void onChanged(Object value) {
        Fragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // For kind 0 the fragment must be a TranslateTypeHost, or this cast throws
                // ClassCastException.
                TranslateTypeHost translateTypeHost = (TranslateTypeHost) fragment;
                Integer num = (Integer) value;
                DelayedCallbackPoster delayedCallbackPoster = translateTypeHost.callbackPoster;
                // The poster may be absent; the style text is updated either way, after any
                // rescheduling.
                if (delayedCallbackPoster != null) {
                    delayedCallbackPoster.rescheduleCallback();
                }
                translateTypeHost.updateStyleText();
            } return;
        }
    }
}
