/*
 * Runs one write for a single translation record on the SQLite connection passed to invoke,
 * through the DAO's adapters. Kind 0 inserts the record and returns the new row id. Kind 1 updates
 * it, and any other kind deletes it. Update and delete return Unit.INSTANCE, since they produce no
 * value.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.pelvalix.translate.google.module.file.database.dao.TranslationRecordDao_Impl;
import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TranslationRecordInsertFunction implements Function1 {
    public final int kind;
    public final TranslationRecordDao_Impl dao;
    public final TranslationRecord record;

    public TranslationRecordInsertFunction(TranslationRecordDao_Impl dao, TranslationRecord record, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.record = record;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a SQLiteConnection; anything else throws ClassCastException before
        // any write.
        SQLiteConnection connection = (SQLiteConnection) obj;
        TranslationRecordDao_Impl _this = this.dao;
        switch (this.kind) {
            case 0:
                // This path returns the inserted row's id at once and never reaches Unit.INSTANCE.
                return _this.insertAdapter.insertAndReturnId(connection, this.record);
            case 1:
                _this.updateAdapter.handle(connection, this.record);
                break;
            default:
                _this.deleteAdapter.handle(connection, this.record);
                break;
        }
        return Unit.INSTANCE;
    }
}
