/*
 * Runs the stored task when a posted frame arrives and ignores the frame time. Each posting of the
 * callback triggers one run.
 */
package unnamed;

import android.view.Choreographer;

/** Choreographer 收到vsync信号时执行 */
public final class FrameRunner implements Choreographer.FrameCallback {
   public final OpcodeRunnable task;

   public FrameRunner(OpcodeRunnable drawTask) {
      this.task = drawTask;
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      task.run();
   }
}
