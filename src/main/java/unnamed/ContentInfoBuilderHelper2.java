/*
 * Static helper that sets flags on a ContentInfo.Builder.
 */
package unnamed;

import android.view.ContentInfo;

public final class ContentInfoBuilderHelper2 {
  public static void setFlags(ContentInfo.Builder builder, int flags) {
    builder.setFlags(flags);
  }
}
