/*
 * Abstract cancel listener for dialogs that leaves reporting a failed connection resolution, with
 * its status code, to subclasses, and passes null to its base.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionFailureHandler extends ResultHandlerBase implements DialogInterface.OnCancelListener {

  public abstract void onResolutionFailed(ConnectionResult result,int statusCode);

  protected ConnectionFailureHandler() {
    super(null);
  }
}
