package com.mg.translation.ocr;

import com.google.android.gms.tasks.OnFailureListener;
import com.mg.translation.ocr.base.BaseOcrControl;


/**
 * Failure callback for GoogleLocalOcr.recognizeImage.
 */
class GoogleLocalOcr$2 implements OnFailureListener {
   public final GoogleLocalOcr.OcrCallback listener;
   public final GoogleLocalOcr owner;

   public GoogleLocalOcr$2(GoogleLocalOcr owner, GoogleLocalOcr.OcrCallback listener) {
      this.listener = listener;
      this.owner = owner;
   }

   @Override
   public final void onFailure(Exception ex) {
      int index = GoogleLocalOcr.DEFAULT_INDEX;
      BaseOcrControl.mainHandler.post(listener::onFail);
   }
}
