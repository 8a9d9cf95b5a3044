package unnamed;

import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * The incoming list does not select what is deleted, because deletion is by file type. The list
 * only goes to HistoryClearAction once deletion completes.
 */
public final class DeleteRecordsFunction implements Function {
    public final RoomTranslationHistoryManager manager;
    public final String fileType;

    public DeleteRecordsFunction(RoomTranslationHistoryManager roomTranslationHistoryManager, String fileType) {
        this.manager = roomTranslationHistoryManager;
        this.fileType = fileType;
    }

    @Override
    public final Object apply(Object value) {
        List list = (List) value;
        RoomTranslationHistoryManager roomTranslationHistoryManager = this.manager;
        // Deletes every record of this file type on the io scheduler and observes on the main
        // thread. Both completion actions and the error handler therefore run on the main thread,
        // with the empty action before HistoryClearAction.
        return roomTranslationHistoryManager.repository.recordDao.deleteRecordsByFileType(this.fileType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnComplete(io.reactivex.internal.functions.Functions.EMPTY_ACTION).doOnError(io.reactivex.internal.functions.Functions.emptyConsumer()).doOnComplete(new HistoryClearAction(roomTranslationHistoryManager, list, 0));
    }
}
