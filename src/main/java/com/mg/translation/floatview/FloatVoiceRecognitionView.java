/*
 * Builds a full-screen overlay dialog with three wave ring views, a close button, and cancel and
 * confirm buttons. The constructor inflates the layout and hooks the three buttons to one click
 * handler class with codes 0 to 2. It also builds window parameters that cover the screen, using
 * the same type, format, flags and gravity as the other overlay dialogs in this package.
 * onLayoutChanged makes the three rings transparent through resetWaves, and unlike those dialogs
 * it neither removes the window nor tracks a showing flag.
 */
package com.mg.translation.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mg.translation.R;
import com.mg.translation.speech.SpeechRecognitionAdapter;
import com.mg.translation.speech.SpeechRecognitionCallback;
import com.mg.translation.speech.SpeechRecognitionResult;
import com.mg.translation.utils.ScreenUtil;

import unnamed.VoiceRecognitionClickListener;

public class FloatVoiceRecognitionView extends BaseFloatView {
   public final StringBuilder resultBuilder;
   public final View card;
   public final ImageView closeButton;
   /**
    * The rings are faded by alpha rather than hidden through visibility, so they keep their place
    * in the layout and reappear as soon as their alpha is raised.
    */
   public final View waveRing1;
   public final View waveRing2;
   public final View waveRing3;
   public final TextView cancelButton;
   public final TextView confirmButton;
   public final WindowManager.LayoutParams layoutParams;

   public FloatVoiceRecognitionView(Context context) {
      super(context);
      new Handler(Looper.getMainLooper());
      this.resultBuilder = new StringBuilder();
      WindowManager windowManager = (WindowManager)context.getSystemService("window");
      SpeechRecognitionAdapter.getInstance(context);
      LayoutInflater.from(this.appContext).inflate(R.layout.float_voice_recognition_view, this, true);
      this.card = this.findViewById(R.id.dialog_card);
      this.closeButton = (ImageView)this.findViewById(R.id.btn_close);
      FrameLayout waveContainer = (FrameLayout)this.findViewById(R.id.wave_container);
      this.waveRing1 = this.findViewById(R.id.wave_ring_1);
      this.waveRing2 = this.findViewById(R.id.wave_ring_2);
      this.waveRing3 = this.findViewById(R.id.wave_ring_3);
      FrameLayout micContainer = (FrameLayout)this.findViewById(R.id.mic_container);
      ImageView micIcon = (ImageView)this.findViewById(R.id.iv_mic);
      TextView statusText = (TextView)this.findViewById(R.id.tv_status);
      TextView languageInfo = (TextView)this.findViewById(R.id.tv_language_info);
      ScrollView resultScroll = (ScrollView)this.findViewById(R.id.scroll_result);
      TextView resultText = (TextView)this.findViewById(R.id.tv_result);
      this.cancelButton = (TextView)this.findViewById(R.id.btn_cancel);
      this.confirmButton = (TextView)this.findViewById(R.id.btn_confirm);
      this.bindViews(this.findViewById(R.id.root_view), this.card);
      // Codes 0, 1 and 2 tell the shared handler whether close, cancel or confirm was tapped.
      this.closeButton.setOnClickListener(new VoiceRecognitionClickListener(this, 0));
      this.cancelButton.setOnClickListener(new VoiceRecognitionClickListener(this, 1));
      this.confirmButton.setOnClickListener(new VoiceRecognitionClickListener(this, 2));
      // Window setup: an overlay type, translucent pixels, no key focus, layout in screen
      // coordinates without limits, and a size taken from the screen at construction time.
      this.layoutParams = new android.view.WindowManager.LayoutParams();
      this.layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
      this.layoutParams.format = PixelFormat.TRANSLUCENT;
      this.layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
      // With START and TOP gravity, x and y are offsets from the top-start corner, and both are 0
      // so the window starts at the origin.
      this.layoutParams.gravity = Gravity.START | Gravity.TOP;
      Context viewContext = this.appContext;
      this.layoutParams.width = ScreenUtil.getScreenWidth(viewContext);
      this.layoutParams.height = ScreenUtil.getScreenHeight(viewContext);
      WindowManager.LayoutParams params = this.layoutParams;
      params.x = 0;
      params.y = 0;
   }

   /**
    * Handles the base layout-change hook only by clearing the rings.
    */
   @Override
   public final void onLayoutChanged() {
      this.resetWaves();
   }

   /**
    * Sets all three rings to alpha 0, which hides them while keeping their size and position.
    */
   public final void resetWaves() {
      this.waveRing1.setAlpha(0.0F);
      this.waveRing2.setAlpha(0.0F);
      this.waveRing3.setAlpha(0.0F);
   }

   /**
    * Declares no methods.
    */
   public interface OnVoiceResultListener {
   }

   /**
    * Implements the partial-result, final-result and error callbacks of the speech recognition
    * interface.
    */
   static class VoiceResultCallback implements SpeechRecognitionCallback.RecognitionCallback {
      @Override
      public final void onPartialResult(String partialText) {
         throw null;
      }

      @Override
      public final void onResult(SpeechRecognitionResult result) {
         throw null;
      }

      @Override
      public final void onError(String errorMessage) {
         throw null;
      }
   }

   /**
    * Overrides only the end of an animation; the other Animator events keep the empty defaults of
    * AnimatorListenerAdapter.
    */
   static class EndAnimationListener extends AnimatorListenerAdapter {
      @Override
      public final void onAnimationEnd(Animator animation) {
         throw null;
      }
   }
}
