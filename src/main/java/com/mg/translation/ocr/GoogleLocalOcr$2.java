package com.mg.translation.ocr;

import com.google.android.gms.tasks.OnFailureListener;
import com.mg.translation.ocr.base.BaseOcrControl;
import com.mg.translation.ocr.base.OcrListener;

import unnamed.UiTaskRunnable;

/**
 * Failure callback for GoogleLocalOcr.recognizeImage.
 */
class GoogleLocalOcr$2 implements OnFailureListener {
   public final OcrListener listener;
   public final GoogleLocalOcr owner;

   public GoogleLocalOcr$2(GoogleLocalOcr owner, OcrListener listener) {
      this.listener = listener;
      this.owner = owner;
   }

   @Override
   public final void onFailure(Exception ex) {
      int index = GoogleLocalOcr.DEFAULT_INDEX;
      UiTaskRunnable task = new UiTaskRunnable(listener, -3002, "Google OCR InputImage fail", 0);
      BaseOcrControl.mainHandler.post(task);
   }
}
