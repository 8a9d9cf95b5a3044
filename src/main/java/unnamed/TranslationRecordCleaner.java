/*
 * A database callback that chooses its work by the kind byte. Kind 0 takes a Throwable parameter
 * and clears the pending field of the stored ProcessState. Every other kind treats the parameter
 * as a Database and deletes the translation_records rows whose file_type equals the stored string.
 * Both paths return fu7.INSTANCE.
 */
package unnamed;

public final class TranslationRecordCleaner implements DbFunction {

    public final byte kind;
    public final Object payload;

    public TranslationRecordCleaner(Object value, byte kind) {
        this.kind = kind;
        this.payload = value;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
            case 0:
                ProcessState te = (ProcessState) payload;
                Throwable e = (Throwable) param;
                te.pending = null;
                break;

            default:
                String fileType = (String) payload;
                Database db = (Database) param;

                SqlStatement stmt = db.compileStatement("DELETE FROM translation_records WHERE file_type = ?");
                try {
                    if (fileType == null) {
                        // Binding null deletes nothing, since file_type = NULL is never true in
                        // SQL.
                        stmt.bindNull(1);
                    } else {
                        stmt.bindString(1, fileType);
                    }
                    stmt.executeUpdateDelete();
                    break;
                } finally {
                    stmt.close();
                }
        }
        return fu7.INSTANCE;
    }
}
