/*
 * Supplier that reads one counter from a stored Escher file-ID cluster on each call: the drawing
 * group ID for kind 0 and the number of used shape IDs for any other kind.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherDggRecord;

public final class FileIdClusterSupplier implements Supplier {
   public final int kind;
   public final EscherDggRecord.FileIdCluster cluster;

   public FileIdClusterSupplier(EscherDggRecord.FileIdCluster cluster, int kind) {
      this.kind = kind;
      this.cluster = cluster;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      EscherDggRecord.FileIdCluster cluster = this.cluster;
      int result;
      switch(kind) {
      case 0:
         result = cluster.getDrawingGroupId();
         break;
      default:
         result = cluster.getNumShapeIdsUsed();
      }

      // The int is returned boxed as an Integer.
      return result;
   }
}
