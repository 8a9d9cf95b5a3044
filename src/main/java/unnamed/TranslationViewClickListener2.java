/*
 * Click listener holding a FullTranslationView and an OCR result. Both kind branches call the
 * view's onResultClick with the stored result, so a click behaves the same for every kind.
 */
package unnamed;

import android.view.View;

import com.mg.translation.floatview.FullTranslationView;
import com.mg.translation.ocr.vo.OcrResultVO;

public final class TranslationViewClickListener2 implements View.OnClickListener {
   public final int kind;
   public final FullTranslationView view;
   public final OcrResultVO result;
   public TranslationViewClickListener2(FullTranslationView view,OcrResultVO ocrResultVO,int kind) {
      this.kind=kind;
      this.view=view;
      this.result=ocrResultVO;
   }

   @Override
   public final void onClick(View v) {
      switch (this.kind) {
         case 0:
            int i0 = FullTranslationView.DEFAULT_STATE;
            this.view.onResultClick(this.result);
            return;
         default:
            int i1 = FullTranslationView.DEFAULT_STATE;
            this.view.onResultClick(this.result);
            return;
      }
   }
}
