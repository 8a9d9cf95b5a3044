/*
 * Overlay that lists the OCR engines from types in a RecyclerView inside a full-screen translucent
 * window. show copies types into the adapter and adds the view to the WindowManager; showing stops
 * it from being added twice. onLayoutChanged removes the view and always clears showing. Row taps
 * go to OcrTypeSelectListener. resultObserver and resultKey hold a pending EngineConfirmObserver,
 * which clears both when its answer arrives.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import com.mg.translation.R;
import com.mg.translation.adapter.FloatOcrTypeSingleAdapter;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.utils.ScreenUtil;

import java.util.List;

/**
 * Overlay dialog listing the OCR engines in types; OcrTypeSelectListener handles a tapped row.
 */
public class FloatOcrTypeSelectView extends BaseFloatView {
   public OnOcrTypeSelectedListener selectedListener;
   /**
    * This must be set before show. The adapter is given this list reference, not a copy.
    */
   public List<OcrTypeVO> types;
   /**
    * Waits on resultKey for the confirmation an engine needs before it is selected.
    */
   public Observer<String> resultObserver;
   public String resultKey;
   /**
    * This flag keeps the view from being added twice and from being removed when it is not shown.
    */
   public boolean showing = false;
   public final WindowManager windowManager;
   public final FloatOcrTypeSingleAdapter adapter;
   public final WindowManager.LayoutParams layoutParams;

   public FloatOcrTypeSelectView(Context context) {
      super(context);
      // "window" is the window service name, so this returns the WindowManager.
      this.windowManager = (WindowManager)context.getSystemService("window");
      LayoutInflater.from(this.appContext).inflate(R.layout.float_ocr_type_select_view, this, true);
      View card = this.findViewById(R.id.dialog_card);
      this.bindViews(this.getChildAt(0), card);
      this.findViewById(R.id.btn_close).setOnClickListener(v -> this.hideWithPress(v));
      RecyclerView recyclerView = (RecyclerView)this.findViewById(R.id.recycler_view);
      this.adapter = new FloatOcrTypeSingleAdapter(this.appContext);
      recyclerView.setLayoutManager(new LinearLayoutManager(this.appContext));
      recyclerView.setAdapter(this.adapter);
      this.adapter.setOnItemClickListener(new OcrTypeSelectListener(this));
      this.layoutParams = new WindowManager.LayoutParams();
      // Same full-screen overlay window as FloatTranslateTypeSelectView.
      this.layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
      this.layoutParams.format = PixelFormat.TRANSLUCENT;
      // The window is not focusable, so key input and focus stay with the window underneath.
      // Touches outside are reported to this view, and the layout may extend past the screen
      // limits.
      this.layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
      this.layoutParams.gravity = Gravity.START | Gravity.TOP;
      // The window spans the whole screen, so the dim area around the card can catch taps.
      this.layoutParams.width = ScreenUtil.getScreenWidth(this.appContext);
      this.layoutParams.height = ScreenUtil.getScreenHeight(this.appContext);
   }

   public final void show() {
      if (!this.showing) {
         try {
            // The adapter items are reassigned on every show, so a changed list appears the next
            // time the view is shown.
            this.adapter.items = this.types;
            this.adapter.notifyDataSetChanged();
            this.windowManager.addView(this, this.layoutParams);
            // This is set only after addView succeeds. If adding throws, showing stays false and a
            // later show tries again.
            this.showing = true;
         } catch (Exception e) {
            e.getMessage();
         }
      }
   }

   @Override
   public final void onLayoutChanged() {
      try {
         if (this.showing) {
            this.windowManager.removeView(this);
         }
      } catch (Exception e) {
         e.getMessage();
      } finally {
         // The finally clears showing even when removeView throws, so the next show adds the view
         // again.
         this.showing = false;
      }
   }

   public interface OnOcrTypeSelectedListener {
      void onSelected(OcrTypeVO vo);
   }

   /**
    * One-shot answer to the engine confirmation prompt: "confirmed" selects the engine, any other
    * answer drops it. Either way the observer removes itself.
    */
   static class EngineConfirmObserver implements Observer<String> {
      public final FloatOcrTypeSelectView view;
      public final OcrTypeVO vo;

      public EngineConfirmObserver(FloatOcrTypeSelectView view, OcrTypeVO vo) {
         this.view = view;
         this.vo = vo;
      }

      @Override
      public void onChanged(String value) {
         // The observer removes itself before it acts, so it handles at most one answer.
         LiveEventBus.get("EVENT_ZHIPU_OCR_CONFIRMED", String.class).removeObserver(this);
         view.resultObserver = null;
         view.resultKey = null;
         // Without a selectedListener a confirmed choice has no effect. The fields are cleared
         // either way.
         if ("confirmed".equals(value) && view.selectedListener != null) {
            view.selectedListener.onSelected(vo);
         }
      }
   }
}
