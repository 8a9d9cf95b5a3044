/*
 * Routes a view click to one of several targets, chosen by the byte tag given at construction: tag
 * 0 dismisses a UnifiedDialog, tag 3 selects the second feedback category button, and any other
 * tag opens SettingsActivity from a fragment.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.module.setting.SettingsActivity;

public final class ClickDispatcher7 implements View.OnClickListener {
    public final byte switch_field;
    public final Object target;

    public ClickDispatcher7(Object obj, byte b) {
        switch_field = b;
        target = obj;
    }

    @Override
    public final void onClick(View view) {
        byte b = switch_field;
        Object obj = target;
        switch (b) {
            case 0:
                ((UnifiedDialog)obj).dismiss();
                break;
            case 3:
                ((FeedbackFragment)obj).selectCategory(((FeedbackFragment)obj).mViewDataBinding.secondTypeButton);
                break;
            // Every tag other than 0 and 3 lands here, so the target must then be a
            // TranslateTypeHost or the cast throws.
            default:
                Fragment fragment = (TranslateTypeHost)obj;
                fragment.startActivity(new Intent(fragment.requireContext(), SettingsActivity.class));
                break;
        }
    }
}
