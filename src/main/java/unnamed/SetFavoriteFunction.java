/*
 * Sets or clears the favorite flag of one smart detection record when invoked with an open SQLite
 * connection, and returns the changed-row count the connection reports.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class SetFavoriteFunction implements Function1 {
   public final boolean favorite;
   public final long recordId;

   public SetFavoriteFunction(boolean favorite, long recordId) {
      this.favorite = favorite;
      this.recordId = recordId;
   }

   @Override
   public final Object invoke(Object obj) {
      SQLiteConnection conn = (SQLiteConnection)obj;
      // The flag is stored as an integer: 1 for favorite, 0 otherwise.
      int favoriteValue = this.favorite ? 1 : 0;
      SQLiteStatement statement = conn.prepare("UPDATE smart_detection_records SET is_favorite = ? WHERE id = ?");

      try {
         // Parameters are 1-based, in the order of the placeholders: the flag first, then the
         // record id.
         statement.bindLong(1, (long)favoriteValue);
         statement.bindLong(2, this.recordId);
         statement.step();
         return SQLiteConnectionUtil.getTotalChangedRows(conn);
      } finally {
         // Runs even when binding or stepping throws, so the prepared statement is always
         // released.
         statement.close();
      }
   }
}
