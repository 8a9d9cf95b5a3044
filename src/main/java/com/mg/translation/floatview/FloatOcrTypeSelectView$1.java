package com.mg.translation.floatview;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.ocr.vo.OcrTypeVO;

/**
 * One-shot answer to the engine confirmation prompt: "confirmed" selects the engine, any other
 * answer drops it. Either way the observer removes itself.
 */
class FloatOcrTypeSelectView$1 implements Observer<String> {
   public final FloatOcrTypeSelectView view;
   public final OcrTypeVO vo;

   public FloatOcrTypeSelectView$1(FloatOcrTypeSelectView view, OcrTypeVO vo) {
      this.view = view;
      this.vo = vo;
   }

   @Override
   public void onChanged(String value) {
      LiveEventBus.get("EVENT_ZHIPU_OCR_CONFIRMED", String.class).removeObserver(this);
      view.resultObserver = null;
      view.resultKey = null;
      if ("confirmed".equals(value) && view.selectedListener != null) {
         view.selectedListener.onSelected(vo);
      }
   }
}
