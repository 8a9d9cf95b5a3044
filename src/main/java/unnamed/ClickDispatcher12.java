/*
 * A single click listener whose kind byte picks both the action and the cast of target. Kind 0
 * dismisses a UnifiedDialog, kind 3 copies a ProcessTextActivity's source text, and every other
 * kind opens the user terms page from a Fragment.
 */
package unnamed;

import com.mg.base.BaseUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.utils.CommParams;
import com.pelvalix.translate.google.module.text.ProcessTextActivity;
import com.pelvalix.translate.google.web.activity.WebActivity;

public final class ClickDispatcher12 implements View.OnClickListener {

    public final Object target;
    public final byte kind;

    public ClickDispatcher12(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((UnifiedDialog) this.target).dismiss();
                break;
            case 3:
                ProcessTextActivity processTextActivity = (ProcessTextActivity) this.target;
                // Null or empty source text copies nothing and shows no toast.
                if (!TextUtils.isEmpty(processTextActivity.sourceText)) {
                    BaseUtils.copyToClipboard(processTextActivity, processTextActivity.sourceText);
                    Toast.makeText(processTextActivity, R.string.translate_copy_str, Toast.LENGTH_SHORT).show();
                    break;
                }
                break;
            default:
                Fragment privacyFragment = (Fragment) this.target;
                // A detached fragment, or one without a context, ignores the click, since
                // getString and the activity launch both need it attached.
                if (privacyFragment.isAdded() && privacyFragment.getContext() != null) {
                    WebActivity.startWebActivity(privacyFragment.getContext(), privacyFragment.getString(R.string.user_common_terms), CommParams.getPaymentAgreementUrl());
                    break;
                }
                break;
        }
    }
}
