/*
 * Serves as the success and error consumers of an asynchronous translation request: selector 0
 * receives the parsed result and any other value receives the failure. A result with error code 0
 * fills the translation object and reports it to the listener. A failure, or a result with a
 * nonzero error code, hands the same request back to BaseTranslateControl.startTranslate.
 */
package unnamed;

import android.content.Context;

import com.mg.base.MmkvUtils;
import com.mg.translation.http.result.YoudaoTranslateHttpResult;
import com.mg.translation.translate.YoudaoTranslate;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class YoudaoTranslateConsumer implements Consumer {
  // 0 handles a response, any other value handles an error.
  public final int selector;
  
  public final YoudaoTranslate translate;
  
  public final BaseTranslateVO translateVO;
  
  public final TranslateListener listener;
  
  public YoudaoTranslateConsumer(YoudaoTranslate translate, BaseTranslateVO translateVO, TranslateListener listener, int selector) {
    this.selector = selector;
    this.translate = translate;
    this.translateVO = translateVO;
    this.listener = listener;
  }
  
  @Override
  public final void accept(Object value) {
    int i = this.selector;
    TranslateListener listener = this.listener;
    BaseTranslateVO translateVO = this.translateVO;
    YoudaoTranslate translate = this.translate;
    switch (i) {
      case 0: {
        YoudaoTranslateHttpResult result = (YoudaoTranslateHttpResult)value;
        Context context = translate.context;
        if (result.getErrorCode() == 0) {
          // Join all translations, one per line.
          List<YoudaoTranslateHttpResult.TranslateResult> translateResults = result.getTranslateResults();
          // Example: translations A and B build A, newline, B, newline. The trim then drops the
          // trailing newline, along with any whitespace at the outer ends.
          StringBuilder builder = new StringBuilder();
          for (YoudaoTranslateHttpResult.TranslateResult translateResult : translateResults) {
            builder.append(translateResult.getTranslation());
            builder.append("\n");
          }
          translateVO.setTranslateResult(builder.toString().trim());
          // The listener receives the filled object itself, together with the fixed arguments 23
          // and false.
          listener.onSuccess(translateVO, 23, false);
        } else {
          // Remember when the request failed, then start translating again.
          MmkvUtils.getInstance(context).putLong(System.currentTimeMillis(), "YOUDAO_TRANSLATE_STATE");
          BaseTranslateControl.startTranslate(context, translateVO, listener);
        }
        return;
      }
    } 
    // Errors take the same restart path as a nonzero error code, but record no time first.
    BaseTranslateControl.startTranslate(translate.context, translateVO, listener);
  }
}
