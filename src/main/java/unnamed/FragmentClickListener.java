/*
 * Click handler shared by three screens, with the types of owner, text and extra set by kind. Kind
 * 0 shares text from a conversation-history detail screen and closes its popup. Kind 1 sets a
 * history filter and updates a row of chips to match. Kind 2 checks an invite code typed in a
 * dialog and submits it. Any other kind does nothing.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.android.material.chip.Chip;
import com.mg.translation.dialog.UnifiedDialog;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.HistoryFragment;
import com.pelvalix.translate.google.module.userinfo.invite.InviteFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    /**
     * These fields are typed Object so each kind can store something different; the casts below
     * throw if the constructor arguments do not match kind.
     */
    public final Object text;
    public final Object extra;

    public FragmentClickListener(Object owner, int kind, Object text, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                String shareContent = (String) this.text;
                PopupWindow popupWindow = (PopupWindow) this.extra;
                if (!TextUtils.isEmpty(shareContent)) {
                    Intent sendIntent = new Intent("android.intent.action.SEND");
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra("android.intent.extra.TEXT", shareContent);
                    ((ConversationHistoryDetailFragment) this.owner).startActivity(Intent.createChooser(sendIntent, ((ConversationHistoryDetailFragment) this.owner).getString(R.string.share)));
                }
                // The popup is dismissed even when the text is empty, so every click closes it.
                popupWindow.dismiss();
                break;
            case 1:
                String keyword = (String) this.text;
                Chip[] chips = (Chip[]) this.extra;
                ((HistoryFragment) this.owner).filterType = keyword;
                // chips must follow this order and hold at least six entries. For example, "pdf"
                // checks only chips[1], and an unknown keyword leaves all of them unchecked.
                String[] types = {"all", "pdf", "doc", "image", "text", "favorites"};
                for (int i = 0; i < types.length; i++) {
                    chips[i].setChecked(types[i].equals(keyword));
                }
                ((HistoryFragment) this.owner).applyFilters();
                break;
            case 2:
                InviteFragment inviteFragment = (InviteFragment) this.owner;
                EditText editText = (EditText) this.text;
                Dialog dialog = (UnifiedDialog) this.extra;
                // The input is trimmed first, so "  ab " is checked as "ab".
                String newName = editText.getText().toString().trim();
                if (TextUtils.isEmpty(newName)) {
                    inviteFragment.showToastRes(com.mg.translation.R.string.invite_code_null_tips_str);
                } else if (newName.equals(inviteFragment.userInfo.getInvite())) {
                    inviteFragment.showToastRes(com.mg.translation.R.string.invite_code_same_tips_str);
                } else {
                    // The dialog closes and loading shows before the request starts. The result
                    // goes to an observer bound to the fragment's view lifecycle owner.
                    dialog.dismiss();
                    inviteFragment.showLoading(null, false);
                    inviteFragment.viewModel.redeemInviteCode(inviteFragment.requireContext(), newName).observe(inviteFragment.getViewLifecycleOwner(), new AccountCodeObserver(inviteFragment, 10));
                }
                break;
        }
    }
}
