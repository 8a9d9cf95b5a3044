/*
 * Sets a JobInfo.Builder's important-while-foreground flag to true.
 */
package unnamed;

import android.app.job.JobInfo;

public final class JobInfoUtil {
   public static void markImportantWhileForeground(JobInfo.Builder builder) {
      builder.setImportantWhileForeground(true);
   }
}
