/*
 * Given a list, starts deleting one history record by its id and returns the deletion as a
 * reactive chain. The delete runs on the IO scheduler and its completion is observed on the
 * Android main thread, where a HistoryClearAction built from the manager and the same list runs
 * after success.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class HistoryDeleteFunction implements Function {
    public final long recordId;
    public final RoomTranslationHistoryManager manager;

    public HistoryDeleteFunction(RoomTranslationHistoryManager roomTranslationHistoryManager, long recordId) {
        this.manager = roomTranslationHistoryManager;
        this.recordId = recordId;
    }

    @Override
    public final Object apply(Object object) {
        List list = (List)object;
        RoomTranslationHistoryManager roomTranslationHistoryManager = this.manager;
        // Errors go to an empty consumer, and the clear action is attached with doOnComplete, so
        // it runs only when the delete completes.
        return roomTranslationHistoryManager.repository.recordDao.deleteRecordById(this.recordId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(io.reactivex.internal.functions.Functions.EMPTY_ACTION).doOnError(io.reactivex.internal.functions.Functions.emptyConsumer())
                .doOnComplete(new HistoryClearAction(roomTranslationHistoryManager, list, 2));
    }
}
