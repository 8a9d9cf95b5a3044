/*
 * Click listener whose byte type picks the action: type 1 opens the VIP screen from a fragment
 * with the source tag "home_card", and every other type does nothing.
 */
package unnamed;

import com.mg.base.BaseUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mg.translation.service.TextApplier;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;

public final class ClickHandler6 implements View.OnClickListener {
    public final byte type;
    public final Object target;

    public ClickHandler6(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.type) {
            case 1: {
                // For type 1 the target must be a TranslateTypeHost; requireContext throws
                // IllegalStateException if the fragment is not attached to a context.
                Fragment fragment = (TranslateTypeHost) obj;
                fragment.startActivity(VipActivity.createIntent(fragment.requireContext(), "home_card"));
                return;
            }
            default:
                return;
        }
    }
}
