/*
 * Reacts to the result of a code redemption delivered to it as an observer: kind 0 reads the value
 * as a WelfareCodeResult, and any other kind reads it as an InviteCodeResult. Both paths first
 * close the fragment's loading dialog. On success they show a success toast, post an empty string
 * on the "NO_AD_COUNT_CHANGE" event bus channel and finish the hosting activity. On failure they
 * map the server error code to a toast message. Fragment and kind are fixed at construction, so
 * one instance serves one screen and one code type.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.R;
import com.pelvalix.translate.google.api.dto.InviteCodeResult;
import com.pelvalix.translate.google.api.dto.WelfareCodeResult;
import com.pelvalix.translate.google.base.BaseFragment;

/**
 * Handles the outcome of redeeming a welfare code (kind 0) or an invite code (any other kind) on
 * the account or invite screen.
 */
public final class AccountCodeObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 means welfare codes, and every other value means invite
     * codes.
     */
    public final int kind;
    public final BaseFragment fragment;

    public AccountCodeObserver(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        BaseFragment accountFragment = this.fragment;
        switch (kind) {
            case 0: {
                WelfareCodeResult welfareResult = (WelfareCodeResult)value;
                // Dismissing before the success/failure split closes the dialog on every outcome,
                // errors included.
                accountFragment.dismissLoadingDialog();
                if (welfareResult.isSuccess()) {
                    accountFragment.showToastRes(R.string.welfare_successfull_str);
                    // Posted before finish so that listeners subscribed elsewhere learn the no-ad
                    // count changed; the payload is empty, and only the event itself matters.
                    LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).post("");
                    accountFragment.requireActivity().finish();
                } else {
                    // Codes not listed fall to the default message; for example, 2003 shows the
                    // expired text, while 1999 shows the generic check-error text.
                    switch (welfareResult.getErrorCode()) {
                        default: {
                            accountFragment.showToastRes(R.string.welfare_code_check_error_str);
                            break;
                        }
                        case 2003: {
                            accountFragment.showToastRes(R.string.welfare_code_expired_str);
                            break;
                        }
                        case 2002: {
                            accountFragment.showToastRes(R.string.welfare_code_exits_tips_str);
                            break;
                        }
                        case 2001: {
                            accountFragment.showToastRes(R.string.welfare_code_not_exits_str);
                        }
                    }
                }
                return;
            }
            default: {
                InviteCodeResult inviteResult = (InviteCodeResult)value;
                accountFragment.dismissLoadingDialog();
                // A null invite result is checked here and taken as a failure.
                if (inviteResult != null && inviteResult.isSuccess()) {
                    accountFragment.showToastRes(R.string.invite_successfull_str);
                    LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).post("");
                    accountFragment.requireActivity().finish();
                } else {
                    // A null result maps to -1, which matches no case, so the switch shows the
                    // generic invite check-error toast.
                    int errorCode = inviteResult != null ? inviteResult.getErrorCode() : -1;
                    switch (errorCode) {
                        default: {
                            accountFragment.showToastRes(R.string.invite_code_check_error_str);
                            break;
                        }
                        case 1003: {
                            accountFragment.showToastRes(R.string.invite_code_exits_tips_str);
                            break;
                        }
                        case 1002: {
                            accountFragment.showToastRes(R.string.invite_code_same_tips_str);
                            break;
                        }
                        case 1001: {
                            accountFragment.showToastRes(R.string.invite_code_not_exits_str);
                        }
                    }
                }
                return;
            }
        }
    }
}
