/*
 * Wraps the translation record DAO in RxJava chains that run their database work on the io
 * scheduler and deliver results on the Android main thread. insert, update and observeAll each
 * wrap a single DAO call. insertIfNotDuplicate first queries for a matching record created in the
 * last minute, then hands the outcome to TouchRecordMapper, and any error to
 * TranslationErrorHandler, both given this repository and the record.
 */
package unnamed;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Single;

import android.content.Context;

import com.pelvalix.translate.google.module.file.database.TranslationDatabase;
import com.pelvalix.translate.google.module.file.database.dao.TranslationRecordDao;
import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;

/**
 * 翻译记录存储库
 */
public final class TranslationRepository {

    public final TranslationRecordDao recordDao;

    public static volatile TranslationRepository instance;

    public TranslationRepository(Context context) {
        // Uses the application context, so the repository holds no reference to the caller's
        // Activity.
        TranslationDatabase database = TranslationDatabase.getDatabase(context.getApplicationContext());
        recordDao = database.translationRecordDao();
    }

    /**
     * 插入记录
     */
    public final ErrorHandlingCall insert(TranslationRecord record) {
        // subscribeOn moves the insert onto io threads; observeOn delivers its result on the main
        // thread.
        ObserveOnCall observed = recordDao.insertRecord(record)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        MapCall mapped = new MapCall<>(observed, new IoFailures((byte) 5));
        return new ErrorHandlingCall<>(mapped, new KeyFactory3((byte) 6));
    }

    /**
     * 插入前去重
     */
    public final Single<Long> insertIfNotDuplicate(TranslationRecord record) {
        // A record without original text skips the duplicate query and is inserted directly.
        if (record.getOriginalText() == null) {
            return insert(record);
        }

        // Lower time bound for the query: with now at 1 000 000 ms, records since 940 000 ms are
        // considered.
        long oneMinuteAgo = System.currentTimeMillis() - 60000;
        // Null optional fields are sent as "", so the query always receives five non-null strings.
        SubscribeOnCall duplicates = recordDao.findRecentDuplicate(
                        record.getFileType() != null ? record.getFileType() : "",
                        record.getOriginalText(),
                        record.getTranslatedText() != null ? record.getTranslatedText() : "",
                        record.getSourceLanguage() != null ? record.getSourceLanguage() : "",
                        record.getTargetLanguage() != null ? record.getTargetLanguage() : "",
                        oneMinuteAgo
                )
                .subscribeOn(Schedulers.io());
        FlatMapCall mapped = new FlatMapCall<>(duplicates, new TouchRecordMapper(this, record));
        // observeOn comes after error handling, so both the normal and the recovered result arrive
        // on the main thread.
        return new ErrorResumeCall<>(mapped, new TranslationErrorHandler(this, record))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 更新记录
     */
    public final ResultCall update(TranslationRecord record) {
        // Stamps the caller's record itself before the DAO update is built.
        record.setUpdatedAt(System.currentTimeMillis());
        BackgroundTask task = recordDao.updateRecord(record)
                .subscribeOn(Schedulers.io());
        MainThreadScheduler mainThread = AndroidSchedulers.mainThread();
        ResultCall call = new ObservedTask(task, mainThread).toCall(record::getId);
        return new ResultCall(call, new FieldModifier((byte) 4), Callbacks.EMPTY_ACTION);
    }

    /**
     * 观察所有记录
     */
    public final DoOnOperator observeAll() {
        RecordStream allRecords = recordDao.getAllRecords();
        TaskScheduler scheduler = Schedulers.io();
        ArgChecks.requireNonNull(scheduler, "scheduler is null");
        Observable subscribed = new SubscribeOnStream<>(allRecords, scheduler);
        MainThreadScheduler mainThread = AndroidSchedulers.mainThread();
        int bufferSize = RecordStream.BUFFER_SIZE;
        ArgChecks.verifyPositive(bufferSize, "bufferSize");
        // Items crossing to the main thread are buffered up to RecordStream.BUFFER_SIZE, which was
        // checked above to be positive.
        Observable observed = new ObserveOnStream<>(subscribed, mainThread, bufferSize);
        return new DoOnOperator<>(observed, new CallbackAdapter4((byte) 6));
    }
}
