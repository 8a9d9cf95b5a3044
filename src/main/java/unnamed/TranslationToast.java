package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.mg.translation.databinding.TranslationToastViewBinding;

import com.pelvalix.translate.google.R;
import androidx.databinding.DataBindingUtil;

/**
 * Toast-like view that inflates its layout into itself and shows the given text. It asks the
 * listener to dismiss after two seconds through a main-thread handler, and routes clicks through a
 * ClickDispatcher13 that wraps the same listener.
 */
public final class TranslationToast extends LinearLayout {
   public TranslationToast(Context context, String text, ToastCallback listener) {
      super(context);
      Handler handler = new Handler(Looper.getMainLooper());
      // With attachToParent set to true, the inflated layout becomes this view's child, so no
      // separate addView is needed.
      TranslationToastViewBinding binding = (TranslationToastViewBinding)DataBindingUtil.inflate((LayoutInflater)context.getSystemService("layout_inflater"), R.layout.translation_toast_view, this, true, null);
      binding.textView.setText(text);
      // The handler holds the listener for 2000 ms, and the dismiss runs even if a click has
      // already acted on it.
      handler.postDelayed(listener::dismiss, 2000L);
      this.setOnClickListener(new ClickDispatcher13(listener, (byte)4));
   }
}
