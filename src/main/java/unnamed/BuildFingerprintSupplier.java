/*
 * Supplies the device build fingerprint, passing Build.FINGERPRINT through
 * Utils.requireNonNullProvision before returning it.
 */
package unnamed;

import android.os.Build;

public final class BuildFingerprintSupplier implements Provider6
{
  
  @Override
  public final Object get()
  {
    Utils.requireNonNullProvision(Build.FINGERPRINT);
    return Build.FINGERPRINT;
  }
}
