/*
 * Click listener that ties one OCR result to a full translation view; each click passes that same
 * stored result to the view's onResultClick.
 */
package unnamed;

import com.mg.translation.floatview.FullTranslationView;
import com.mg.translation.ocr.vo.OcrResultVO;

// 处理结果文本点击事件
public final class OcrResultClickListener implements android.view.View.OnClickListener {
    public final OcrResultVO result;
    public final FullTranslationView view;

    public OcrResultClickListener(FullTranslationView view, OcrResultVO result) {
        this.result = result;
        this.view = view;
    }

    @Override
    public void onClick(android.view.View v) {
        view.onResultClick(result);
    }
}
