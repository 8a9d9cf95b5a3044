package com.mg.translation.ocr;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.mg.translation.ocr.base.BaseOcrControl;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.vo.BaseOcrVO;


/**
 * Failure callback for GoogleLocalOcr.recognize. It holds the original request so the work can be
 * retried elsewhere.
 */
class GoogleLocalOcr$1 implements OnFailureListener {
   public final GoogleLocalOcr owner;
   public final BaseOcrVO vo;
   public final OcrListener listener;

   public GoogleLocalOcr$1(GoogleLocalOcr owner, BaseOcrVO vo, OcrListener listener) {
      this.vo = vo;
      this.listener = listener;
      this.owner = owner;
   }

   @Override
   public final void onFailure(Exception ex) {
      BaseOcrVO vo = this.vo;
      vo.getTranslateType();
      GoogleLocalOcr owner = this.owner;
      Context context = owner.context;
      BaseOcrControl.mainHandler.post(() -> owner.recognizeWithFallback(context, vo, listener));
   }
}
