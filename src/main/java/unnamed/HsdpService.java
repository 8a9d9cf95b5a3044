/*
 * Declares four void remote calls, each able to throw RemoteException; three are scoped by a
 * session id string, so any reply has to come back through the listener or callback objects that
 * are passed in.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

/** Binder interface of the hsdp service. */
public interface HsdpService extends IInterface {

  void sendBundle(Bundle bundle, BundleListener listener) throws RemoteException;

  void startDownload(String sessionId,
      ArrayList bundles, DownloadCallback callback) throws RemoteException;

  void notifyDownloadList(String sessionId, ArrayList downloadedList)
      throws RemoteException;

  void requestPatch(String sessionId, String currentBundles, String BundleBundles,
      Bundle args, com.google.android.play.core.hsdp.service.b callback) throws RemoteException;

}
