/*
 * Runs one of several deferred actions selected by an opcode over three untyped arguments. Opcode
 * 1 stacks two text views in a layout, 3 fetches a request through a handler's source, and any
 * other value makes a translate engine retry or fail. Each opcode's arguments must have the
 * matching types, or the casts throw ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DispatchRunnable20 implements Runnable {
   public final byte opcode;
   public final Object arg0;
   public final Object arg1;
   public final Object arg2;

   public DispatchRunnable20(Object arg0, Object arg1, Object arg2, byte opcode) {
      this.opcode = opcode;
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }

   @Override
   public final void run() {
      switch (this.opcode) {
         case 1:
            TextLayoutUtils.stackIfNarrow((LinearLayout)this.arg0, (TextView)this.arg1, (TextView)this.arg2);
            break;
         case 3:
            TranslateRequestHandler handler = (TranslateRequestHandler)this.arg0;
            NodeState request = (NodeState)this.arg1;
            BatchCallback batchCallback = (BatchCallback)this.arg2;
            // The listener is built from the same request before the fetch starts, so results are
            // delivered to this batch callback.
            handler.source.fetchInto(request, handler.createListener(batchCallback, request));
            break;
         // Every opcode other than 1 and 3 reaches this branch, including 0 and 2.
         default:
            ZhipuFlashTranslateEngine engine = (ZhipuFlashTranslateEngine)this.arg0;
            ChainedResult result = (ChainedResult)this.arg1;
            ResultListener resultListener = (ResultListener)this.arg2;
            engine.retryOrFail(engine.context, result, resultListener);
      }

   }
}
