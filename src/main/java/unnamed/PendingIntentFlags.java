package unnamed;

import android.os.Build;

/**
 * The value is fixed at class load; combine it with other flags using OR.
 */
public final class PendingIntentFlags {
  // FLAG_MUTABLE on Android 12 and above, no flag below
  public static final int PENDING_FLAG_MUTABLE =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? 33554432 : 0;
}
