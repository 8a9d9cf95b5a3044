/*
 * A database action that, when invoked with a Database, inserts its one TranslationRecord through
 * the owning DAO's insertion adapter. It returns UnitValue.INSTANCE rather than any insert result.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;

public final class TranslationRecordAction implements DbFunction {
    public final TranslationRecordDaoImpl owner;
    public final TranslationRecord record;

    public TranslationRecordAction(TranslationRecordDaoImpl translationRecordDaoImpl, TranslationRecord translationRecord) {
        this.owner = translationRecordDaoImpl;
        this.record = translationRecord;
    }

    @Override
    public final Object invoke(Object obj) {
        Database db = (Database) obj;
        this.owner.insertionAdapter.insert(db, this.record);
        return UnitValue.INSTANCE;
    }
}
