/*
 * Maps a list to an Rx result for the translation history manager, the case index choosing between
 * clearing all records, collecting file paths, or clearing only file history. The two delete cases
 * build a chain that runs the database call on the IO scheduler, delivers callbacks on the Android
 * main thread, and hands the received list to a completion action.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class HistoryManagerFunction implements Function {
    public final int caseIndex;
    public final RoomTranslationHistoryManager manager;

    public HistoryManagerFunction(RoomTranslationHistoryManager roomTranslationHistoryManager, int caseIndex) {
        this.caseIndex = caseIndex;
        this.manager = roomTranslationHistoryManager;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object value) {
        switch (this.caseIndex) {
            case 0:
                RoomTranslationHistoryManager roomTranslationHistoryManager = this.manager;
                // Completion callbacks run in the order added. The empty action runs first, then
                // HistoryClearAction with the list this function received.
                return roomTranslationHistoryManager.repository.recordDao.deleteAllRecords().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnComplete(io.reactivex.internal.functions.Functions.EMPTY_ACTION).doOnError(io.reactivex.internal.functions.Functions.emptyConsumer()).doOnComplete(new HistoryClearAction(roomTranslationHistoryManager, (List) value, 1));
            case 1:
                // Case 1 touches no database; it only maps the list through the static
                // collectFilePaths helper.
                return RoomTranslationHistoryManager.collectFilePaths((List) value);
            default:
                RoomTranslationHistoryManager roomTranslationHistoryManager3 = this.manager;
                // Same chain shape as case 0, but it deletes file history only and its completion
                // runs CacheAction instead of HistoryClearAction; errors go to an empty consumer,
                // so the chain itself adds no error handling.
                return roomTranslationHistoryManager3.repository.recordDao.deleteFileHistoryOnly().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnComplete(io.reactivex.internal.functions.Functions.EMPTY_ACTION).doOnError(io.reactivex.internal.functions.Functions.emptyConsumer()).doOnComplete(new CacheAction(roomTranslationHistoryManager3, (List) value, 2));
        }
    }
}
