package unnamed;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public final class ClickHandler implements View.OnClickListener {
   public final byte code;
   public final Object first;
   public final Object second;

   public ClickHandler(Object first, Object second, byte code) {
      this.code = code;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void onClick(final View view) {
      byte code = this.code;
      final Object first = this.first;
      final Object second = this.second;
      switch(code) {
      default:
         BaseTransientBottomBar bar = (Snackbar)first;
         final View.OnClickListener listener = (View.OnClickListener)second;
         listener.onClick(view);
         bar.dismiss();
      }

   }
}
