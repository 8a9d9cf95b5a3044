/*
 * Given a Database, passes that database and the record held since construction to the DAO's
 * deletionAdapter.handle, then returns Unit.INSTANCE.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;

public final class RecordInsertAction implements DbFunction {
    public final TranslationRecordDaoImpl holder;
    public final TranslationRecord record;

    public RecordInsertAction(TranslationRecordDaoImpl holder, TranslationRecord record) {
        this.holder = holder;
        this.record = record;
    }

    @Override
    public final Object invoke(Object o) {
        // Any argument that is not a Database throws ClassCastException.
        Database database = (Database) o;
        holder.deletionAdapter.handle(database, record);
        return Unit.INSTANCE;
    }
}
