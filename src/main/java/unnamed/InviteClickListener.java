/*
 * Handles clicks on the invite screen, choosing the behavior by the action code fixed at
 * construction. Action 0 copies the displayed invite text to the clipboard and shows a toast.
 * Action 1 builds a share message from the user's invite code, falling back to the displayed text,
 * and passes it to the share helper. Any other value opens the invite code dialog. Actions 0 and 1
 * do nothing while the fragment is not added, since both go on to call requireContext.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.mg.base.BaseUtils;
import com.mg.base.vo.PhoneUser;
import com.mg.translation.R;
import com.pelvalix.translate.google.module.userinfo.invite.InviteFragment;
import com.pelvalix.translate.google.utils.Utils;

// Click handling for the invite screen: copy code, share invite, or open the code dialog.
public final class InviteClickListener implements View.OnClickListener {
    public final int action;
    public final InviteFragment fragment;

    public InviteClickListener(InviteFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        InviteFragment t = this.fragment;

        switch (this.action) {
            case 0:
                if (t.isAdded()) {
                    // The text starts empty, so a null view value leaves nothing to copy and shows
                    // no toast.
                    String text = "";
                    if (t.binding.userinfoInviteTextView.getText() != null) {
                        text = t.binding.userinfoInviteTextView.getText().toString();
                    }
                    if (!TextUtils.isEmpty(text)) {
                        BaseUtils.copyToClipboard(t.requireContext(), text);
                        t.showToast(t.requireContext().getString(R.string.translate_copy_str));
                    }
                }
                return;
            case 1:
                if (t.isAdded()) {
                    PhoneUser userInfo = t.userInfo;
                    // Without user data nothing can be shared, so the screen is closed after a
                    // short toast.
                    if (userInfo == null) {
                        Toast.makeText(t.requireContext(), t.getString(R.string.load_userinfo_error_str),
                                Toast.LENGTH_SHORT).show();
                        t.requireActivity().finish();
                    } else {
                        String tempInviteCode = null;
                        String invite = userInfo.getInvite();
                        // The code stored on the user wins; when it is null or empty, the text
                        // shown in the view is used, or an empty string when the view has none.
                        if (TextUtils.isEmpty(invite)) {
                            if (t.binding.userinfoInviteTextView.getText() != null) {
                                tempInviteCode = t.binding.userinfoInviteTextView.getText().toString();
                            } else {
                                tempInviteCode = "";
                            }
                        } else {
                            tempInviteCode = invite;
                        }
                        String shareContent = t.requireContext()
                                .getString(com.pelvalix.translate.google.R.string.share_content);
                        t.requireContext();
                        // The message is the share prefix, the store link and a tab, then the
                        // title, a colon and the code; for invite ABC123 it ends in the title
                        // followed by ":ABC123".
                        String content = shareContent
                                + "https://play.google.com/store/apps/details?id=com.pelvalix.translate.google,\t"
                                + t.getString(R.string.invite_code_title_str) + ":" + tempInviteCode;
                        Utils.shareText(t.requireContext(), content);
                    }
                }
                return;
            default:
                // Unlike the other two actions, this one runs without checking isAdded.
                t.showInviteCodeDialog();
        }
    }
}
