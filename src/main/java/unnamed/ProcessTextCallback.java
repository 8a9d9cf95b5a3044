package unnamed;

import com.pelvalix.translate.google.module.text.ProcessTextActivity;

// 回调时在UI线程执行后续处理
public final class ProcessTextCallback extends AdParsingUtils {
   public final ProcessTextActivity activity;

   public ProcessTextCallback(ProcessTextActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final void logEvent(int code, String condition, String errorMessage) {
      activity.runOnUiThread(new ProcessTextRunnable(this, (byte) 5));
   }
}
