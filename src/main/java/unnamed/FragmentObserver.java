/*
 * Observer bound to a fragment and a byte selector. onChanged switches on the selector, but the
 * switch has no cases, so no value reaches the fragment.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;

public final class FragmentObserver implements Observer {
    public final byte switching_field;
    public final Fragment fragment;

    public FragmentObserver(Fragment fragment, byte b) {
        this.switching_field = b;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean z = false;
        switch (this.switching_field) {
        }
    }
}
