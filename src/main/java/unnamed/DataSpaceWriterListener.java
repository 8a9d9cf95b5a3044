/*
 * One object serves both as a POIFS writer listener and as a timestamp HTTP method handler. Each
 * callback forwards the stored byte array, together with the event or connection it receives, to a
 * static helper.
 */
package unnamed;

import java.net.HttpURLConnection;

import org.apache.poi.poifs.crypt.DataSpaceMapUtils;
import org.apache.poi.poifs.crypt.dsig.services.TimeStampSimpleHttpClient;
import org.apache.poi.poifs.filesystem.POIFSWriterEvent;
import org.apache.poi.poifs.filesystem.POIFSWriterListener;

public final class DataSpaceWriterListener implements POIFSWriterListener, TimeStampSimpleHttpClient.MethodHandler {
   /**
    * Held by reference, not copied, so later changes to the caller's array are seen by both
    * callbacks.
    */
   public final byte[] data;

   public DataSpaceWriterListener(byte[] data) {
      this.data = data;
   }

   @Override
   public void handle(HttpURLConnection arg0) {
      TimeStampSimpleHttpClient.a(
       data, 
       arg0
   );
   }

   @Override
   public void processPOIFSWriterEvent(
      POIFSWriterEvent arg0) {
      DataSpaceMapUtils.a(
       data, 
       arg0
   );
   }
}
