/*
 * Runs one of three click actions, chosen by the code byte. Code 0 closes a translation view
 * through its listener, and code 23 opens a chat style dialog from a settings fragment. Any other
 * code forwards the click to a wrapped listener and dismisses a snackbar. The two-argument
 * constructor leaves second null, so it suits only codes 0 and 23.
 */
package unnamed;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.dialog.ChatStyleDialog;
import com.pelvalix.translate.google.module.setting.SettingChatFragment;

public final class ClickHandler implements View.OnClickListener {
   public final byte code;
   public final Object first;
   public final Object second;

   public ClickHandler(Object first, Object second, byte code) {
      this.code = code;
      this.first = first;
      this.second = second;
   }

   public ClickHandler(Object first, int code) {
      this(first, null, (byte) code);
   }

   @Override
   public final void onClick(final View view) {
      final Object first = this.first;
      final Object second = this.second;
      switch(this.code) {
      case 0:
         // A tap on the result closes the view, as a touch outside it does.
         TranslationView translationView = (TranslationView)first;
         if (translationView.listener != null) {
            translationView.listener.onDestroy();
         }
         break;
      case 23:
         SettingChatFragment fragment = (SettingChatFragment)first;
         // A new dialog is built on each tap and replaces the fragment's previous reference.
         fragment.chatStyleDialog = new ChatStyleDialog(fragment.requireActivity(), R.style.BottomDialogStyle);
         fragment.chatStyleDialog.setOnDismissListener(new DismissDispatcher(fragment, 3));
         fragment.chatStyleDialog.show();
         break;
      // The wrapped listener gets the clicked view before the snackbar is dismissed.
      default:
         BaseTransientBottomBar bar = (Snackbar)first;
         final View.OnClickListener listener = (View.OnClickListener)second;
         listener.onClick(view);
         bar.dismiss();
      }

   }
}
