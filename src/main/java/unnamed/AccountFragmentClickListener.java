/*
 * Handles a click on the account screen and picks one of three actions from the mode fixed at
 * construction: mode 0 opens the VIP screen, mode 1 offers an invite-code dialog, and any other
 * mode offers a welfare-code dialog. Both dialogs are built the same way. An inflated layout is
 * placed in a cancelable UnifiedDialog. Its positive button hands the fragment, the text field and
 * the dialog to a WelfareInviteClickListener, whose last argument tells the two kinds apart: 1 for
 * invite and 0 for welfare.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.mg.base.vo.PhoneUser;
import com.mg.translation.R;
import com.mg.translation.dialog.UnifiedDialog;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.module.userinfo.account.AccountFragment;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;

public final class AccountFragmentClickListener implements View.OnClickListener {
    /**
     * Fragment that supplies the context, the user info, the string resources and the toast
     * helpers for every action.
     */
    public final AccountFragment fragment;
    public final int mode;

    public AccountFragmentClickListener(AccountFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AccountFragment accountFragment = this.fragment;

        switch (this.mode) {
            case 0:
                accountFragment.startActivity(new Intent(accountFragment.requireContext(), VipActivity.class));
                break;
            case 1:
                // Fills userInfo from the application's phone user on first use. If BasicApp.instance
                // is null, userInfo stays null and the error toast below is shown.
                if (accountFragment.userInfo == null) {
                    BaseApp app = BasicApp.instance;
                    if (app != null) {
                        accountFragment.userInfo = app.getCurrentUser();
                    }
                }
                PhoneUser phoneUser = accountFragment.userInfo;
                if (phoneUser != null) {
                    // An invite code already recorded on the user blocks a second entry, so the
                    // user only sees a notice and no dialog opens.
                    if (!TextUtils.isEmpty(phoneUser.getInviteEd())) {
                        accountFragment.showToast(accountFragment.getString(R.string.invite_code_exits_tips_str));
                    } else {
                        LayoutInflater inviteInflater = LayoutInflater.from(accountFragment.requireContext());
                        // Inflated with no parent, so the attributes on the layout's root are not
                        // applied until the dialog places the view.
                        View inviteView = inviteInflater.inflate(R.layout.dialog_invite_code_input, null);
                        EditText etInviteCode = inviteView.findViewById(R.id.et_invite_code);
                        UnifiedDialog.Builder inviteBuilder = new UnifiedDialog.Builder(accountFragment.requireContext());
                        inviteBuilder.customView = inviteView;
                        inviteBuilder.cancelable = true;
                        // The dialog is created before the button listeners are attached because
                        // both listeners take this dialog instance as an argument.
                        UnifiedDialog inviteDialog = inviteBuilder.create();
                        inviteView.findViewById(R.id.dialog_positive_button).setOnClickListener(new WelfareInviteClickListener(accountFragment, etInviteCode, inviteDialog, 1));
                        inviteView.findViewById(R.id.dialog_negative_button).setOnClickListener(new DismissDialogClickListener(inviteDialog, 1));
                        inviteDialog.show();
                    }
                } else {
                    // Reached when neither the fragment nor the application could supply a user.
                    accountFragment.showToastRes(R.string.load_userinfo_error_str);
                }

                break;
            // Every mode other than 0 and 1 lands here, so an unexpected value shows the
            // welfare-code dialog rather than doing nothing.
            default:
                LayoutInflater inflater = LayoutInflater.from(accountFragment.requireContext());
                View inputView = inflater.inflate(R.layout.dialog_welfare_code_input, null);
                EditText etCode = inputView.findViewById(R.id.et_welfare_code);
                UnifiedDialog.Builder builder = new UnifiedDialog.Builder(accountFragment.requireContext());
                builder.customView = inputView;
                builder.cancelable = true;
                UnifiedDialog dialog = builder.create();
                inputView.findViewById(R.id.dialog_positive_button).setOnClickListener(new WelfareInviteClickListener(accountFragment, etCode, dialog, 0));
                inputView.findViewById(R.id.dialog_negative_button).setOnClickListener(new DismissDialogClickListener(dialog, 0));
                dialog.show();
                break;
        }
    }
}
