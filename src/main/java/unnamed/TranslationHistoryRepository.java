/*
 * Process-wide store for translation history. It converts between TranslationHistoryItem objects
 * used by the UI and TranslationRecord rows held by the shared TranslationRepository, and runs
 * inserts, updates, favourite toggles and deletions as RxJava jobs. getHistory exposes the rows as
 * LiveData that queries only while observed. Deletion reads the row to collect the image files the
 * app produced, deletes the row, and then removes those files. Ids are strings in items and longs
 * in records, so id-based methods parse first and treat an empty or non-numeric id as failure or
 * as nothing to do.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;


import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;
import com.pelvalix.translate.google.module.file.database.TranslationRepository;
import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class TranslationHistoryRepository {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built repository to
     * other threads.
     */
    public static volatile TranslationHistoryRepository instance;
    /**
     * Built on the first getHistory call and returned to every later caller.
     */
    public HistoryLiveData<List<TranslationHistoryItem>> cachedHistory;
    public final TranslationRepository database;
    public HistoryLiveData<List<TranslationHistoryItem>> pendingHistory;
    /**
     * Absolute directory prefixes ending in a separator, so only files inside a translated_images
     * folder match, not a sibling such as translated_images2.
     */
    public final ArrayList<String> translatedPathPrefixes = new ArrayList<>();

    public interface Callback<T> {
        void onFailure();

        void onSuccess(T t);
    }

    /**
     * LiveData backed by a Flowable: it subscribes while it has active observers and disposes when
     * it becomes inactive, so the query runs only while someone watches.
     */
    public static final class HistoryLiveData<T> extends LiveData<T> {
        public Disposable subscription;
        public final Flowable<T> source;

        public HistoryLiveData(Flowable<T> sourceObservable) {
            this.source = sourceObservable;
        }

        @Override
        public final void onActive() {
            super.onActive();
            Disposable subscription = this.subscription;
            // An existing live subscription is kept, so repeated activation does not subscribe
            // twice.
            if (subscription != null && !subscription.isDisposed()) {
                return;
            }
            // postValue lets emissions from any scheduler thread reach observers on the main
            // thread.
            Consumer<T> observerAdapter = this::postValue;
            // Errors are dropped here; getHistory already turns a failing source into an empty
            // list.
            Consumer<Throwable> noopCallback = Functions.emptyConsumer();
            Flowable<T> observable = this.source;
            Disposable subscription2 = observable.subscribe(observerAdapter, noopCallback);
            this.subscription = subscription2;
        }

        @Override
        public final void onInactive() {
            super.onInactive();
            Disposable subscription = this.subscription;
            if (subscription != null) {
                subscription.dispose();
                // Clearing the field makes the next onActive subscribe again, which re-runs the
                // query.
                this.subscription = null;
            }
        }
    }

    public static TranslationHistoryRepository getInstance(Context context) {
        // The lock is taken only while no instance exists, and the check repeats inside it in case
        // another thread created one first.
        if (instance == null) {
            synchronized (TranslationHistoryRepository.class) {
                if (instance == null) {
                    instance = new TranslationHistoryRepository(context);
                }
            }
        }
        return instance;
    }

    public TranslationHistoryRepository(Context context) {
        // The database singleton is given the application context rather than the caller's, so an
        // activity passed here is not handed to it.
        Context applicationContext = context.getApplicationContext();
        if (TranslationRepository.instance == null) {
            synchronized (TranslationRepository.class) {
                if (TranslationRepository.instance == null) {
                    TranslationRepository.instance = new TranslationRepository(applicationContext);
                }
            }
        }
        this.database = TranslationRepository.instance;
        Context appContext = context.getApplicationContext();
        // The files and cache directories give two prefixes, <filesDir>/translated_images/ and
        // <cacheDir>/translated_images/.
        this.translatedPathPrefixes.add(new File(appContext.getFilesDir(), "translated_images").getAbsolutePath() + File.separator);
        this.translatedPathPrefixes.add(new File(appContext.getCacheDir(), "translated_images").getAbsolutePath() + File.separator);
    }

    public static TranslationHistoryItem toHistoryItem(TranslationRecord record) {
        TranslationHistoryItem translationHistoryItem = new TranslationHistoryItem(record.getFileName(), record.getFileType(), record.getPdfType());
        // Record ids are longs; items keep them as decimal strings, so 42 becomes "42".
        translationHistoryItem.setId(String.valueOf(record.getId()));
        translationHistoryItem.setFilePath(record.getFilePath());
        translationHistoryItem.setResultFilePath(record.getResultFilePath());
        translationHistoryItem.setSourceLanguage(record.getSourceLanguage());
        translationHistoryItem.setTargetLanguage(record.getTargetLanguage());
        translationHistoryItem.setOriginalText(record.getOriginalText());
        translationHistoryItem.setTranslatedText(record.getTranslatedText());
        translationHistoryItem.setStatus(record.getStatus());
        translationHistoryItem.setPdfType(record.getPdfType());
        // The item timestamp is the record's creation time, not its last update.
        translationHistoryItem.setTimestamp(record.getCreatedAt());
        translationHistoryItem.setFavorite(record.isFavorite());
        translationHistoryItem.setOcrDataJson(record.getOcrDataJson());
        return translationHistoryItem;
    }

    public static List<TranslationHistoryItem> toHistoryItems(List<TranslationRecord> records) {
        ArrayList<TranslationHistoryItem> items = new ArrayList<>();
        for (TranslationRecord record : records) {
            items.add(toHistoryItem(record));
        }
        return items;
    }

    public static TranslationRecord toRecord(TranslationHistoryItem translationHistoryItem) {
        TranslationRecord translationRecord = new TranslationRecord();
        // An empty or non-numeric item id leaves the record's id as constructed.
        if (!TextUtils.isEmpty(translationHistoryItem.getId())) {
            try {
                translationRecord.setId(Long.parseLong(translationHistoryItem.getId()));
            } catch (NumberFormatException unused) {
            }
        }
        translationRecord.setFileName(translationHistoryItem.getFileName());
        translationRecord.setFileType(translationHistoryItem.getFileType());
        translationRecord.setFilePath(translationHistoryItem.getFilePath());
        translationRecord.setResultFilePath(translationHistoryItem.getResultFilePath());
        translationRecord.setSourceLanguage(translationHistoryItem.getSourceLanguage());
        translationRecord.setTargetLanguage(translationHistoryItem.getTargetLanguage());
        translationRecord.setOriginalText(translationHistoryItem.getOriginalText());
        translationRecord.setTranslatedText(translationHistoryItem.getTranslatedText());
        translationRecord.setStatus(translationHistoryItem.getStatus());
        translationRecord.setPdfType(translationHistoryItem.getPdfType());
        translationRecord.setFavorite(translationHistoryItem.isFavorite());
        translationRecord.setOcrDataJson(translationHistoryItem.getOcrDataJson());
        translationRecord.setCreatedAt(translationHistoryItem.getTimestamp());
        // updatedAt is always stamped with the current time at conversion, whatever the item
        // holds.
        translationRecord.setUpdatedAt(System.currentTimeMillis());
        return translationRecord;
    }

    public final void save(TranslationHistoryItem translationHistoryItem) {
        // On success the new row id is written back to the item as a string; errors are ignored
        // and the item keeps its old id.
        this.database.insertIfNotDuplicate(toRecord(translationHistoryItem)).subscribe(id -> translationHistoryItem.setId(String.valueOf(id)), Functions.emptyConsumer());
    }

    public final void saveForId(TranslationHistoryItem translationHistoryItem, Callback<Long> callback) {
        if (translationHistoryItem == null) {
            // A null item fails at once without touching the database.
            callback.onFailure();
        } else {
            this.database.insertIfNotDuplicate(toRecord(translationHistoryItem)).subscribe(new ConsumerAdapter2(translationHistoryItem, callback, (byte) 0), error -> callback.onFailure());
        }
    }

    public final void updateRecord(TranslationHistoryItem translationHistoryItem) {
        // Without an id there is no row to target, so the call returns without notice; a
        // non-numeric id is likewise dropped in the catch below.
        if (TextUtils.isEmpty(translationHistoryItem.getId())) {
            return;
        }
        try {
            long parseLong = Long.parseLong(translationHistoryItem.getId());
            TranslationRecord record = toRecord(translationHistoryItem);
            // The id is set explicitly so the update targets the parsed row.
            record.setId(parseLong);
            Completable completable = this.database.update(record);
            Action onComplete = () -> translationHistoryItem.getFileName();
            Consumer<Throwable> multiHandler = Throwable::getMessage;
            // Completion and errors change nothing, so callers get no signal whether the update
            // happened.
            completable.subscribe(onComplete, multiHandler);
        } catch (NumberFormatException unused) {
            translationHistoryItem.getId();
        }
    }

    // Adds every path (single or JSON array) that lies inside a translated-images directory.
    public final void collectTranslatedPaths(String value, ArrayList<String> paths) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        ArrayList candidates = new ArrayList();
        String trim = value.trim();
        // A value starting with [ is read as a JSON array of paths; malformed JSON adds nothing,
        // and null entries are skipped below.
        if (trim.startsWith("[")) {
            try {
                JSONArray array = new JSONArray(trim);
                for (int i = 0; i < array.length(); i++) {
                    candidates.add(array.optString(i, null));
                }
            } catch (JSONException unused) {
                return;
            }
        } else {
            candidates.add(trim);
        }
        Iterator it = candidates.iterator();
        while (it.hasNext()) {
            String path = (String) it.next();
            if (path != null) {
                Iterator<String> prefixIterator = this.translatedPathPrefixes.iterator();
                while (prefixIterator.hasNext()) {
                    // Matching stops at the first prefix, so each path is added once. For example,
                    // ["<filesDir>/translated_images/a.png", "/sdcard/b.png"] adds only the first
                    // path.
                    if (path.startsWith(prefixIterator.next())) {
                        paths.add(path);
                        break;
                    }
                }
            }
        }
    }

    public final ArrayList<String> extractTranslatedPaths(List<TranslationRecord> list) {
        ArrayList<String> paths = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (TranslationRecord translationRecord : list) {
                if (translationRecord != null) {
                    String filePath = translationRecord.getFilePath();
                    String fileType = translationRecord.getFileType();
                    // Screen, story and subtitle records add their own path without the prefix
                    // check, and their result path is not collected. Every other type contributes
                    // only paths under the translated-image folders, from both the source and
                    // result fields.
                    if ("SCREEN".equals(fileType) || "STORY".equals(fileType) || "SUBTITLE".equals(fileType)) {
                        if (!TextUtils.isEmpty(filePath)) {
                            paths.add(filePath);
                        }
                    } else {
                        collectTranslatedPaths(filePath, paths);
                        collectTranslatedPaths(translationRecord.getResultFilePath(), paths);
                    }
                }
            }
        }
        return paths;
    }

    /**
     * Removes the record and its generated files; an empty or non-numeric id reports failure
     * without touching the database.
     */
    public final void loadById(Callback callback, String id) {
        if (TextUtils.isEmpty(id)) {
            callback.onFailure();
            return;
        }
        try {
            long recordId = Long.parseLong(id);
            Single<TranslationRecord> observedSingle = this.database.recordDao.getRecordById(recordId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            // The single record is wrapped in a list so extractTranslatedPaths can be reused.
            Single<List<TranslationRecord>> mappedSingle = observedSingle.map(record -> Collections.singletonList(record));
            Single<ArrayList<String>> chainedSingle = mappedSingle.map(this::extractTranslatedPaths);
            // If the lookup fails, the path list is empty, so the row is still deleted and no
            // files are touched.
            Single<ArrayList<String>> fallbackSingle = chainedSingle.onErrorReturnItem(new ArrayList<>());
            // The record goes first; its translated files are removed once the row is gone.
            Completable completable = fallbackSingle.flatMapCompletable(paths -> this.database.recordDao.deleteRecordById(recordId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> RoomTranslationHistoryManager.deleteFiles(paths)));
            // Success goes to SuccessCallbackRunnable with the original id; a failed delete calls
            // onFailure.
            SuccessCallbackRunnable successCallbackRunnable = new SuccessCallbackRunnable(callback, id);
            Consumer<Throwable> callbackHandler = error -> callback.onFailure();
            completable.subscribe(successCallbackRunnable, callbackHandler);
        } catch (NumberFormatException unused) {
            callback.onFailure();
        }
    }

    public final LiveData<List<TranslationHistoryItem>> getHistory() {
        HistoryLiveData<List<TranslationHistoryItem>> historyLiveData = this.cachedHistory;
        if (historyLiveData != null) {
            return historyLiveData;
        }
        // Each list that observeAll emits is converted to history items.
        Flowable<List<TranslationRecord>> records = this.database.observeAll();
        Flowable<List<TranslationHistoryItem>> mapped = records.map(TranslationHistoryRepository::toHistoryItems);
        ArrayList<TranslationHistoryItem> emptyHistory = new ArrayList<>();
        // On a source error, the LiveData receives an empty list and the stream ends; a new
        // subscription on the next onActive starts it again.
        HistoryLiveData<List<TranslationHistoryItem>> createdLiveData = new HistoryLiveData<>(mapped.onErrorReturnItem(emptyHistory));
        this.cachedHistory = createdLiveData;
        return createdLiveData;
    }

    public final void toggleFavoriteById(Callback callback, String id) {
        if (TextUtils.isEmpty(id)) {
            callback.onFailure();
            return;
        }
        try {
            long recordId = Long.parseLong(id);
            // The current time goes along with the id for the toggle; the work runs on the io
            // scheduler and the result arrives on the main thread.
            Completable subscribedCompletable = this.database.recordDao.toggleFavorite(recordId, System.currentTimeMillis()).subscribeOn(Schedulers.io());
            Completable completable = subscribedCompletable.observeOn(AndroidSchedulers.mainThread());
            // Success goes to OnSuccessRunnable with the id; errors and an unparsable id both end
            // in onFailure.
            OnSuccessRunnable onSuccessRunnable = new OnSuccessRunnable(callback, id);
            Consumer<Throwable> cancelableFetchCallback = error -> callback.onFailure();
            completable.subscribe(onSuccessRunnable, cancelableFetchCallback);
        } catch (NumberFormatException unused) {
            callback.onFailure();
        }
    }
}
