/*
 * Turns translation records into deletion work for a fixed fragment's record DAO. Selector 0 takes
 * a List of records and returns one Completable that deletes all of them; any other value deletes
 * a single TranslationRecord by its id.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public final class ConversationDeleter
implements Function {
    public final int field;
    public final ConversationHistoryDetailFragment object;

    public ConversationDeleter(ConversationHistoryDetailFragment conversationHistoryByDateFragment, int field) {
        this.field = field;
        this.object = conversationHistoryByDateFragment;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.field) {
            default: {
                return this.deleteRecord((TranslationRecord)object);
            }
            case 0: 
        }
        return this.deleteRecords((List)object);
    }

    /**
     * A null or empty list yields an already completed Completable. Otherwise each record is
     * mapped through a selector-1 instance into deleteRecord, and flatMapCompletable completes
     * once every per-record deletion has completed, failing if any of them fails.
     */
    private final Completable deleteRecords(List list) {
        if (list != null && !list.isEmpty()) {
            return Observable.fromIterable(list).flatMapCompletable(new ConversationDeleter(this.object, 1));
        }
        return Completable.complete();
    }

    private final Completable deleteRecord(TranslationRecord translationRecord) {
        return this.object.recordDao.deleteRecordById(translationRecord.getId());
    }
}
