/*
 * Loading dialog that delays appearing and enforces a minimum on-screen time. show waits 400 ms
 * before really showing, and a dismiss inside that wait cancels it, so short tasks never flash the
 * dialog. A dismiss less than 500 ms after appearing is postponed until 500 ms have passed. Both
 * delayed steps run on one main-looper Handler through two fixed Runnables. With dismissAllowed
 * set, show and dismiss act at once.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.LoadingDialogBinding;
import com.pelvalix.translate.google.dialog.BaseDialog;
import androidx.databinding.DataBindingUtil;

public final class LoadingDialog extends BaseDialog {

   public LoadingDialog(Context context) {
      super(context, 0);
      // Must precede setContentView; Android rejects window features requested after content is
      // added.
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);

      binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.loading_dialog,null,false,null);
      setContentView(binding.getRoot());
   }

   public final LoadingDialogBinding binding;
   public final boolean dimBackground = true;
   public String message;
   public final Handler mainHandler = new Handler(Looper.getMainLooper());
   public boolean dismissAllowed;
   /**
    * True from when show queues showRunnable until it runs or dismiss cancels it.
    */
   public boolean pendingShow;
   public long shownAtMillis;

   @Override
   public void show() {
      // Cancels a postponed dismiss, so calling show right after such a dismiss keeps the dialog
      // up.
      mainHandler.removeCallbacks(dismissRunnable);
      if(dismissAllowed){
         super.show();
         shownAtMillis = SystemClock.uptimeMillis();
         return;
      }
      // Keeps at most one showRunnable queued.
      if(super.isShowing() || pendingShow){
         return;
      }
      pendingShow = true;
      mainHandler.postDelayed(showRunnable, 400);
   }

   public void showIfActive(){
      pendingShow = false;
      Context owner = getContext();
      boolean unattachedActivity = false;
      if(owner instanceof ContextWrapper){
         Context base = owner;
         // Unwraps ContextWrappers until an Activity is found; if none is, the dialog is shown
         // without the lifecycle check.
         while(base instanceof ContextWrapper && !(base instanceof Activity)){
            base = ((ContextWrapper)base).getBaseContext();
         }
         if(base instanceof Activity){
            Activity activity = (Activity)base;
            unattachedActivity = activity.isFinishing() || activity.isDestroyed();
         }
      }
      if(unattachedActivity){
         return;
      }
      try{
         LoadingDialog.super.show();
         shownAtMillis = SystemClock.uptimeMillis();
      }catch(RuntimeException ignored){
         // 页面已不可用，忽略。
      }
   }

   /**
    * Held in a field so removeCallbacks receives the same instance that was posted.
    */
   public final Runnable showRunnable = this::showIfActive;

   @Override
   public void dismiss() {
      if(pendingShow){
         pendingShow = false;
         mainHandler.removeCallbacks(showRunnable);
         return;
      }
      if(!dismissAllowed && super.isShowing()){
         // Example: shown at 1000 ms and dismissed at 1200 ms gives elapsed 200, so
         // dismissRunnable runs 300 ms later. A repeat call replaces the queued one.
         long elapsed = SystemClock.uptimeMillis() - shownAtMillis;
         if(elapsed < 500){
            mainHandler.removeCallbacks(dismissRunnable);
            mainHandler.postDelayed(dismissRunnable, 500 - elapsed);
            return;
         }
         super.dismiss();
         return;
      }
      if(super.isShowing()){
         super.dismiss();
      }
   }

   public void dismissSafely(){
      try{
         // Calls the base dismiss to skip the delay logic; any RuntimeException is ignored.
         LoadingDialog.super.dismiss();
      }catch(RuntimeException ignored){
      }
   }

   public final Runnable dismissRunnable = this::dismissSafely;

   public void setMessage(String message) {
      // Null or empty text is ignored and the previous message stays; the stored copy lets
      // onCreate apply it again.
      if(!TextUtils.isEmpty(message)){
         this.message = message;
         if(this.binding != null){
            this.binding.setText(message);
         }
      }
   }

   @Override
   public boolean isShowing() {
      // A scheduled but not yet visible dialog also counts as showing.
      return super.isShowing() || pendingShow;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      Window window = getWindow();
      if(window != null){
         window.setLayout(
                 ViewGroup.LayoutParams.WRAP_CONTENT,
                 ViewGroup.LayoutParams.WRAP_CONTENT
         );

         // dimBackground is always true, so this always sets a transparent window background with
         // a light 0.16 dim.
         if(dimBackground){
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.16f);
         }

         if(!TextUtils.isEmpty(message) && binding != null){
            binding.setText(message);
         }
      }
   }
}
