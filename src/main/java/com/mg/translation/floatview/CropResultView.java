/*
 * Shows a trimmed translation result in a floating panel, with every style taken from BaseUtils
 * settings. initView inflates the binding, applies background, alpha, text size and typeface, and
 * registers five forever-observers on LiveEventBus setting keys before the first showResult.
 * setResultList replaces the text and calls showResult. showResult applies the text colour, sets
 * the text and queues one delayed TaggedRunnable2 on the main thread. Observers registered during
 * construction stay subscribed until onDetachedFromWindow removes them.
 */
package com.mg.translation.floatview;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.databinding.CropResultViewBinding;
import com.pelvalix.translate.google.R;

import com.mg.base.BaseUtils;
import unnamed.TaggedRunnable2;

/**
 * Floating result view whose styling comes from BaseUtils. LiveEventBus observers keep it in
 * sync while the view exists.
 */
public class CropResultView extends LinearLayout {
   /**
    * Told the view's height after each text update, so the window can move off the crop area.
    */
   public interface CropResultViewListen {
      void onResultHeight(int height);
   }

   /**
    * Told once a result is on screen.
    */
   public interface CropResultShowListen {
      void onResultShow();
   }

   /**
    * Stored by initView and read by every BaseUtils lookup, including those inside the observers.
    */
   public Context context;
   public static final int DEFAULT_STATE = 0;
   public CropResultViewListen cropResultViewListen;
   /**
    * Main-looper handler, so queued tasks run on the UI thread. showResult clears every pending
    * message on it.
    */
   public final Handler handler = new Handler(Looper.getMainLooper());
   public String resultText;
   public CropResultShowListen cropResultShowListen;
   /**
    * Kept as fields so the exact instances passed to observeForever can later be passed to
    * removeObserver.
    */
   public final BackgroundObserver backgroundObserver = new BackgroundObserver();
   public final AlphaObserver alphaObserver = new AlphaObserver();
   public final TextSizeObserver textSizeObserver = new TextSizeObserver();
   public final FontTypeObserver fontTypeObserver = new FontTypeObserver();
   public final TextColorObserver textColorObserver = new TextColorObserver();
   /**
    * Assigned in initView. showResult and every observer dereference it.
    */
   public CropResultViewBinding binding;

   public final void showResult() {
      int resultTextColor = BaseUtils.getResultTextColor(this.context);
      int color = BaseUtils.getResultColor(this.context, resultTextColor);
      this.binding.translateText.setTextColor(color);
      // Null or empty text skips the trim, and setText then shows an empty TextView.
      if (!TextUtils.isEmpty(this.resultText)) {
         this.resultText = this.resultText.trim();
      }

      this.binding.translateText.setText(this.resultText);
      // Drops any task still pending from an earlier call, so only one TaggedRunnable2 is queued,
      // 20 ms after the latest update.
      this.handler.removeCallbacksAndMessages(null);
      this.handler.postDelayed(new TaggedRunnable2(this, 3), 20L);
   }

   /**
    * The XML constructor leaves resultText and both listeners null.
    */
   public CropResultView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.initView(context);
   }

   /**
    * Fields are set before initView because initView ends in showResult, which reads resultText.
    */
   public CropResultView(Context context, String resultText, CropResultViewListen cropResultViewListen, CropResultShowListen cropResultShowListen) {
      super(context);
      this.cropResultViewListen = cropResultViewListen;
      this.cropResultShowListen = cropResultShowListen;
      this.resultText = resultText;
      this.initView(context);
   }

   public final void initView(Context context) {
      this.context = context;
      // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
      LayoutInflater inflater = (LayoutInflater)context.getSystemService("layout_inflater");
      // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
      this.binding = (CropResultViewBinding) DataBindingUtil.inflate(inflater, R.layout.crop_result_view, this, true, null);
      // The background drawable is set first, because the alpha on the next line is applied to the
      // drawable now in place.
      this.binding.root.setBackgroundResource(BaseUtils.getResultBackground(BaseUtils.getResultBackgroundColor(this.context), true));
      this.binding.root.getBackground().setAlpha(BaseUtils.getResultAlpha(this.context));
      // COMPLEX_UNIT_SP makes the text size follow the user's font scale.
      this.binding.translateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, BaseUtils.getResultTextSize(this.context));
      Typeface typeface = BaseUtils.getTypeface(BaseUtils.getTypefaceType(this.context));
      this.binding.translateText.setTypeface(typeface);
      // observeForever has no lifecycle owner, so these callbacks keep firing until the matching
      // removeObserver calls run on detach.
      LiveEventBus.get("SETTING_BACKGROUND_VALUE_CHANGE", String.class).observeForever(backgroundObserver);
      LiveEventBus.get("SETTING_ALPHA_VALUE_CHANGE", String.class).observeForever(alphaObserver);
      LiveEventBus.get("SETTING_TEXTSIZE_VALUE_CHANGE", String.class).observeForever(textSizeObserver);
      LiveEventBus.get("SETTING_TEXTCOLOR_VALUE_CHANGE", String.class).observeForever(textColorObserver);
      LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String.class).observeForever(fontTypeObserver);
      this.showResult();
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      LiveEventBus.get("SETTING_BACKGROUND_VALUE_CHANGE", String.class).removeObserver(backgroundObserver);
      LiveEventBus.get("SETTING_ALPHA_VALUE_CHANGE", String.class).removeObserver(alphaObserver);
      LiveEventBus.get("SETTING_TEXTSIZE_VALUE_CHANGE", String.class).removeObserver(textSizeObserver);
      LiveEventBus.get("SETTING_TEXTCOLOR_VALUE_CHANGE", String.class).removeObserver(textColorObserver);
      LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String.class).removeObserver(fontTypeObserver);
   }

   /**
    * Takes a single string despite the name, replacing resultText before redrawing.
    */
   public void setResultList(String resultText) {
      this.resultText = resultText;
      this.showResult();
   }

   private final class TextColorObserver implements Observer<String> {
      /**
       * The posted value is ignored: each observer rereads the current setting through BaseUtils.
       */
      public final void onChanged(String value) {
         int resultTextColor = BaseUtils.getResultTextColor(CropResultView.this.context);
         int color = BaseUtils.getResultColor(CropResultView.this.context, resultTextColor);
         CropResultView.this.binding.translateText.setTextColor(color);
      }
   }

   private final class FontTypeObserver implements Observer<String> {
      public final void onChanged(String value) {
         Typeface font = BaseUtils.getTypeface(BaseUtils.getTypefaceType(CropResultView.this.context));
         CropResultView.this.binding.translateText.setTypeface(font);
      }
   }

   private final class TextSizeObserver implements Observer<String> {
      public final void onChanged(String value) {
         float textSize = BaseUtils.getResultTextSize(CropResultView.this.context);
         CropResultView.this.binding.translateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
      }
   }

   private final class AlphaObserver implements Observer<String> {
      public final void onChanged(String value) {
         // Background and alpha are reapplied together here and in BackgroundObserver, so a change
         // to either setting leaves the other in effect.
         CropResultView.this.binding.root.setBackgroundResource(BaseUtils.getResultBackground(BaseUtils.getResultBackgroundColor(CropResultView.this.context), true));
         CropResultView.this.binding.root.getBackground().setAlpha(BaseUtils.getResultAlpha(CropResultView.this.context));
      }
   }

   private final class BackgroundObserver implements Observer<String> {
      public final void onChanged(String value) {
         CropResultView.this.binding.root.setBackgroundResource(BaseUtils.getResultBackground(BaseUtils.getResultBackgroundColor(CropResultView.this.context), true));
         CropResultView.this.binding.root.getBackground().setAlpha(BaseUtils.getResultAlpha(CropResultView.this.context));
      }
   }
}
