/*
 * Click listener that dispatches on a kind byte; with kind 0 it flips a host's recommended-list
 * expansion flag, saves it, and refreshes the host's expand button.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.view.View;

import com.pelvalix.translate.google.R;

public final class ClickHandler3 implements View.OnClickListener {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public ClickHandler3(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        Object arg = this.argument;
        Object self = this.target;
        switch (this.kind) {
            case 0: {
                TranslateTypeHost fragment = (TranslateTypeHost)self;
                MmkvUtils pref = (MmkvUtils)arg;
                boolean v = fragment.recommendedExpanded;
                fragment.recommendedExpanded = !v;
                // The flag is flipped before the write so the stored value is the new state; a
                // false flag becomes true and true is saved.
                pref.putBoolean("home_recommended_apps_expanded", fragment.recommendedExpanded);
                fragment.updateExpandButton(true);
                return;
            }
        }
    }
}
