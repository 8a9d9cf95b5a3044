/*
 * Click listener whose byte type picks the action on the tagged object: 0 opens the task screen
 * from the credits fragment, 1 dismisses a dialog, 2 finishes the login activity, and 3
 * re-translates the text typed into a translation dialog. Other values do nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.pelvalix.translate.google.module.userinfo.login.LoginActivity;
import com.pelvalix.translate.google.module.userinfo.task.TaskActivity;
import com.mg.translation.databinding.TranslationResultDialogViewBinding;

public final class NavigationClickListener implements View.OnClickListener {
    public final byte type;
    public final Object tag;

    public NavigationClickListener(Object target, byte type) {
        this.type = type;
        this.tag = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CreditsCenterFragment creditsCenterFragment = (CreditsCenterFragment) this.tag;
                creditsCenterFragment.startActivity(new Intent(creditsCenterFragment.requireContext(), TaskActivity.class));
                return;
            case 1:
                ((UnifiedDialog) this.tag).dismiss();
                return;
            case 2:
                LoginActivity loginActivity = (LoginActivity) this.tag;
                loginActivity.finish();
                return;
            case 3:
                TranslationResultDialog translationResultDialog = (TranslationResultDialog) this.tag;
                TranslationResultDialogViewBinding translationDialogBinding = translationResultDialog.binding;
                // Case 3 saves the edited text on the dialog, hides the keyboard, collapses the
                // dialog and then translates the saved text, in that order.
                translationResultDialog.sourceText = translationDialogBinding.sourceEditText.getText().toString();
                InputMethodManager inputMethodManager = (InputMethodManager) translationResultDialog.context.getSystemService("input_method");
                // The input method service lookup can return null, so the keyboard is hidden only
                // when a manager is found.
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(translationDialogBinding.sourceEditText.getWindowToken(), 0);
                }
                translationResultDialog.collapse();
                translationResultDialog.translate(translationResultDialog.sourceText);
                return;
        }
    }
}
