/*
 * Orders spreadsheet column definitions by casting both arguments to CTCol and passing them to
 * POI's column comparator.
 */
package unnamed;

import java.util.Comparator;

import org.apache.poi.xssf.util.CTColComparator;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCol;

public final class ColumnComparator implements Comparator {
   @Override
   public final int compare(Object left, Object right) {
      return CTColComparator.a((CTCol)left, (CTCol)right);
   }
}
