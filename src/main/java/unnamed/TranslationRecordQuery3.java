/*
 * Collects from translation_records every file_path and every result_file_path that contains the
 * given name as a substring, and returns them together in one list.
 */
package unnamed;

import java.util.ArrayList;

public final class TranslationRecordQuery3 implements QueryFunction {

    public final String fileName;

    public TranslationRecordQuery3(String str) {
        this.fileName = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        Database supportSQLiteDatabase = (Database) obj;
        SqlStatement ma = supportSQLiteDatabase.prepare("SELECT file_path FROM translation_records WHERE file_path LIKE '%' || ? || '%' UNION ALL SELECT result_file_path FROM translation_records WHERE result_file_path LIKE '%' || ? || '%'");
        try {
            String str2 = this.fileName;
            // Both placeholders get the same value. A null name binds SQL NULL, and because
            // concatenating NULL yields NULL, no row matches.
            if (str2 == null) {
                ma.bindNull(1);
            } else {
                ma.bindText(1, str2);
            }
            if (str2 == null) {
                ma.bindNull(2);
            } else {
                ma.bindText(2, str2);
            }
            ArrayList arrayList = new ArrayList();
            // UNION ALL keeps duplicates, so a record whose two paths both match adds two entries.
            // The statement is closed in finally even when stepping throws.
            while (ma.step()) {
                if (ma.isNull(0)) {
                    str = null;
                } else {
                    str = ma.getText(0);
                }
                arrayList.add(str);
            }
            return arrayList;
        } finally {
            ma.close();
        }
    }
}
