/*
 * Bridges Room-backed TranslationRecord rows and TranslationHistoryItem view objects, exposing
 * history reads and writes as RxJava chains that report back through HistoryCallback. One
 * process-wide manager, obtained through getInstance, holds the shared TranslationRepository.
 * toItem and toRecord convert between the two shapes; items carry ids as decimal strings and
 * records carry them as longs. Methods that take a string id parse it first and call onInvalid
 * when it is empty or not a number. Live queries are wrapped in FlowableLiveData and cached per
 * manager, so they query the database only while something observes them.
 */
package com.pelvalix.translate.google.module.file.database;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.internal.functions.Functions;

import unnamed.HistoryCallbackRunner;
import unnamed.HistoryDeleteFunction;
import unnamed.HistoryErrorHandler;
import unnamed.HistoryManagerFunction;
import unnamed.TranslationConsumer;
import unnamed.DeleteRecordsFunction;

public class RoomTranslationHistoryManager {

    /**
     * Written only inside the double-checked block of getInstance; volatile so other threads see
     * the fully built manager.
     */
    public static volatile RoomTranslationHistoryManager instance;
    /**
     * Taken from TranslationRepository.instance at construction; every database call in this class
     * goes through it.
     */
    public final TranslationRepository repository;

    /**
     * Null until getRecordItemsLiveData first runs, then reused for every later call.
     */
    public LiveData<List<TranslationHistoryItem>> recordItemsCache;
    /**
     * Null until getRecordsLiveData first runs, then reused for every later call.
     */
    public LiveData<List<TranslationRecord>> recordsCache;

    public RoomTranslationHistoryManager(Context context) {
        // The application context outlives any Activity, so the long-lived repository never keeps
        // a screen's context reachable.
        Context appContext = context.getApplicationContext();
        // The repository is a lazily created singleton shared by all callers
        if (TranslationRepository.instance == null) {
            synchronized (TranslationRepository.class) {
                if (TranslationRepository.instance == null) {
                    TranslationRepository.instance = new TranslationRepository(appContext);
                }
            }
        }
        this.repository = TranslationRepository.instance;
    }

    /**
     * Only the first caller's context is used; contexts passed on later calls are ignored once the
     * instance exists.
     */
    public static RoomTranslationHistoryManager getInstance(Context context) {
        if (instance == null) {
            synchronized (RoomTranslationHistoryManager.class) {
                if (instance == null) {
                    instance = new RoomTranslationHistoryManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * The numeric id becomes a decimal string, for example 42 becomes "42", and createdAt becomes
     * the item timestamp; pdfType goes to the constructor and is set again below.
     */
    public static TranslationHistoryItem toItem(TranslationRecord record) {
        TranslationHistoryItem item = new TranslationHistoryItem(
            record.getFileName(),
            record.getFileType(),
            record.getPdfType()
        );
        item.setId(String.valueOf(record.getId()));
        item.setFilePath(record.getFilePath());
        item.setResultFilePath(record.getResultFilePath());
        item.setSourceLanguage(record.getSourceLanguage());
        item.setTargetLanguage(record.getTargetLanguage());
        item.setOriginalText(record.getOriginalText());
        item.setTranslatedText(record.getTranslatedText());
        item.setStatus(record.getStatus());
        item.setPdfType(record.getPdfType());
        item.setTimestamp(record.getCreatedAt());
        item.setFavorite(record.isFavorite());
        item.setOcrDataJson(record.getOcrDataJson());
        return item;
    }

    /**
     * An empty or non-numeric id such as "abc" leaves the record's id at its default. updatedAt is
     * stamped with the current time on every conversion.
     */
    public static TranslationRecord toRecord(TranslationHistoryItem item) {
        TranslationRecord record = new TranslationRecord();
        if (!TextUtils.isEmpty(item.getId())) {
            try {
                record.setId(Long.parseLong(item.getId()));
            } catch (NumberFormatException ignored) {
            }
        }
        record.setFileName(item.getFileName());
        record.setFileType(item.getFileType());
        record.setFilePath(item.getFilePath());
        record.setResultFilePath(item.getResultFilePath());
        record.setSourceLanguage(item.getSourceLanguage());
        record.setTargetLanguage(item.getTargetLanguage());
        record.setOriginalText(item.getOriginalText());
        record.setTranslatedText(item.getTranslatedText());
        record.setStatus(item.getStatus());
        record.setPdfType(item.getPdfType());
        record.setFavorite(item.isFavorite());
        record.setOcrDataJson(item.getOcrDataJson());
        record.setCreatedAt(item.getTimestamp());
        record.setUpdatedAt(System.currentTimeMillis());
        return record;
    }

    // Collects the non-empty file paths of SCREEN, STORY and SUBTITLE records
    public static ArrayList<String> collectFilePaths(List<TranslationRecord> records) {
        ArrayList<String> paths = new ArrayList<String>();
        // A null or empty input yields a new empty list, never null, so callers can iterate
        // without checks.
        if (records == null || records.isEmpty()) {
            return paths;
        }
        for (TranslationRecord record : records) {
            if (record == null) {
                continue;
            }
            String fileType = record.getFileType();
            // Any other file type is skipped, even when it has a path.
            if (!"SCREEN".equals(fileType) && !"STORY".equals(fileType) && !"SUBTITLE".equals(fileType)) {
                continue;
            }
            String filePath = record.getFilePath();
            if (!TextUtils.isEmpty(filePath)) {
                paths.add(filePath);
            }
        }
        return paths;
    }

    /**
     * Best effort: empty paths and missing files are skipped, the result of delete is ignored, and
     * an exception on one path does not stop the loop for the rest.
     */
    public static void deleteFiles(List<String> paths) {
        if (paths == null || paths.isEmpty()) {
            return;
        }
        for (String path : paths) {
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            try {
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    public void loadAllRecords(HistoryCallback callback) {
        // A failed query is replaced with an empty list, so the chain still reaches
        // flatMapCompletable and the callback runner instead of the error handler.
        repository.getAll().map(new HistoryManagerFunction(this, 1)).onErrorReturnItem(new ArrayList<TranslationRecord>()).flatMapCompletable(new HistoryManagerFunction(this, 0)).subscribe(new HistoryCallbackRunner(callback, 2), new HistoryErrorHandler(callback, 3));
    }

    public void loadById(String id, HistoryCallback callback) {
        if (TextUtils.isEmpty(id)) {
            callback.onInvalid();
            return;
        }
        try {
            long recordId = Long.parseLong(id);
            // Fetches the one record and turns it into its file paths, which are empty unless the
            // type is SCREEN, STORY or SUBTITLE. If the lookup fails, an empty path list is passed
            // on. Either way the list and the numeric id go to HistoryDeleteFunction.
            repository.recordDao.getRecordById(recordId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(Functions.emptyConsumer()).doOnError(Functions.emptyConsumer()).map(record -> collectFilePaths(Collections.singletonList(record))).onErrorReturnItem(new ArrayList<String>()).flatMapCompletable(new HistoryDeleteFunction(this, recordId)).subscribe(new HistoryCallbackRunner(callback, id, 1), new HistoryErrorHandler(callback, 1));
        } catch (NumberFormatException e) {
            callback.onInvalid();
        }
    }

    public void loadByFileType(String fileType, HistoryCallback callback) {
        // Same shape as loadById, but over all records of fileType. fileType is passed through
        // without any check.
        repository.recordDao.getRecordsByFileTypeSync(fileType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(Functions.emptyConsumer()).doOnError(Functions.emptyConsumer()).map(new HistoryManagerFunction(this, 1)).onErrorReturnItem(new ArrayList<TranslationRecord>()).flatMapCompletable(new DeleteRecordsFunction(this, fileType)).subscribe(new HistoryCallbackRunner(callback, fileType, 3), new HistoryErrorHandler(callback, 4));
    }

    public void update(TranslationHistoryItem item) {
        // Unlike the callback methods, an unusable item is dropped silently here.
        if (item == null || TextUtils.isEmpty(item.getId())) {
            return;
        }
        try {
            long recordId = Long.parseLong(item.getId());
            TranslationRecord record = toRecord(item);
            record.setId(recordId);
            // Fire and forget: completion and errors are both discarded.
            repository.update(record).subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer());
        } catch (NumberFormatException e) {
            item.getId();
        }
    }

    public void insert(TranslationHistoryItem item) {
        TranslationRecord record = toRecord(item);
        // The generated row id is written back into the item only when the insert succeeds, and
        // asynchronously. Until then the item keeps its old id. item must be non-null because
        // toRecord dereferences it.
        repository.insert(record).subscribe(id -> item.setId(String.valueOf(id)), Functions.emptyConsumer());
    }

    public void insertWithCallback(TranslationHistoryItem item, HistoryCallback callback) {
        if (item == null) {
            callback.onInvalid();
            return;
        }
        TranslationRecord record = toRecord(item);
        // On success TranslationConsumer receives the new id together with the item and the
        // callback.
        repository.insert(record).subscribe(new TranslationConsumer(item, callback, 2), new HistoryErrorHandler(callback, 6));
    }

    public void toggleFavorite(String id, HistoryCallback callback) {
        if (TextUtils.isEmpty(id)) {
            callback.onInvalid();
            return;
        }
        try {
            long recordId = Long.parseLong(id);
            // The current time is passed with the id so the DAO can stamp the change.
            repository.recordDao.toggleFavorite(recordId, System.currentTimeMillis()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnComplete(Functions.EMPTY_ACTION).doOnError(Functions.emptyConsumer()).subscribe(new HistoryCallbackRunner(callback, id, 0), new HistoryErrorHandler(callback, 0));
        } catch (NumberFormatException e) {
            callback.onInvalid();
        }
    }

    public LiveData<List<TranslationHistoryItem>> getRecordItemsLiveData() {
        if (recordItemsCache == null) {
            Flowable<List<TranslationRecord>> flowable = repository.recordDao.getAllRecords();
            // Queries run on the io scheduler and emissions arrive on the main thread.
            flowable = flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(Functions.emptyConsumer());
            // Each emitted row list is converted item by item with toItem. An error ends the
            // stream with one empty list.
            recordItemsCache = new FlowableLiveData<List<TranslationHistoryItem>>(flowable.map(records -> { ArrayList<TranslationHistoryItem> items = new ArrayList<TranslationHistoryItem>(); for (TranslationRecord record : records) items.add(toItem(record)); return (List<TranslationHistoryItem>) items; }).onErrorReturnItem(new ArrayList<TranslationHistoryItem>()));
        }
        return recordItemsCache;
    }

    public LiveData<List<TranslationRecord>> getRecordsLiveData() {
        if (recordsCache == null) {
            Flowable<List<TranslationRecord>> flowable = repository.recordDao.getAllRecords();
            flowable = flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(Functions.emptyConsumer());
            // Each emission is copied into a fresh ArrayList, so observers never hold the list the
            // DAO emitted.
            recordsCache = new FlowableLiveData<List<TranslationRecord>>(flowable.map(records -> (List<TranslationRecord>) new ArrayList<TranslationRecord>(records)).onErrorReturnItem(new ArrayList<TranslationRecord>()));
        }
        return recordsCache;
    }

    // LiveData that stays subscribed to the Flowable only while it has active observers
    public static final class FlowableLiveData<T> extends LiveData<T> {

        /**
         * Subscribed to only between onActive and onInactive.
         */
        public final Flowable<T> source;
        /**
         * Null or disposed whenever there are no active observers.
         */
        public Disposable subscription;

        public FlowableLiveData(Flowable<T> source) {
            this.source = source;
        }

        @Override
        public final void onActive() {
            super.onActive();
            // Resubscribing after onInactive starts a fresh query stream. postValue accepts values
            // from any thread, and errors are swallowed here because upstream already maps them to
            // an empty list.
            if (subscription == null || subscription.isDisposed()) {
                subscription = source.subscribe((Consumer<? super T>) (Consumer<T>) this::postValue, Functions.emptyConsumer());
            }
        }

        @Override
        public final void onInactive() {
            super.onInactive();
            // Disposing stops database emissions while nobody observes. Clearing the field lets
            // the next onActive subscribe again.
            if (subscription != null) {
                subscription.dispose();
                subscription = null;
            }
        }
    }

    /**
     * onInvalid is raised for rejected input, such as an empty or unparseable id or a null item,
     * before any database work starts.
     */
    public interface HistoryCallback<T> {
        void onResult(T data);
        void onInvalid();
    }
}
