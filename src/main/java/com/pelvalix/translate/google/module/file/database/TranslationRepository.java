/*
 * Wraps the translation-record DAO in RxJava streams that subscribe on the io scheduler and
 * deliver results on the Android main thread, logging each outcome. insert, update and getAll give
 * one-shot results, while observeAll gives a stream that keeps emitting. insertIfNotDuplicate
 * looks up a matching record from the last minute, then passes the lookup result and any error to
 * TouchRecordMapper and TranslationErrorHandler. Both of those receive this repository and the
 * record.
 */
package com.pelvalix.translate.google.module.file.database;

import android.content.Context;
import android.util.Log;

import com.pelvalix.translate.google.module.file.database.dao.TranslationRecordDao;
import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.TouchRecordMapper;
import unnamed.TranslationErrorHandler;

/**
 * 翻译历史数据仓库
 * 使用 RxJava 实现异步数据库操作
 */
public class TranslationRepository {
    public static volatile TranslationRepository instance;
    public final TranslationRecordDao recordDao;

    public TranslationRepository(Context context) {
        // Only the DAO is kept, and the database is looked up through the application context. The
        // repository therefore keeps no reference to the Context that was passed in.
        TranslationDatabase database = TranslationDatabase.getDatabase(context.getApplicationContext());
        this.recordDao = database.translationRecordDao();
    }

    /**
     * 插入翻译记录（异步）
     *
     * @param record 翻译记录
     * @return Single<Long> 插入成功返回记录ID
     */
    public final Single<Long> insert(TranslationRecord record) {
        // Because the log callbacks sit after observeOn, they run on the main thread. Nothing runs
        // until a caller subscribes.
        return recordDao.insertRecord(record)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(id -> Log.d("TranslationRepository", "记录插入成功，ID: " + id))
                .doOnError(error -> Log.e("TranslationRepository", "记录插入失败: " + error.getMessage()));
    }

    /**
     * 获取所有记录（异步）
     * 返回 Single 表示一次性查询
     *
     * @return Single<List<TranslationRecord>> 所有记录列表
     */
    public final Single<List<TranslationRecord>> getAll() {
        // 使用 firstOrError() 只取第一次查询结果，不持续监听变化
        return recordDao.getAllRecords()
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(records -> Log.d("TranslationRepository", "查询到 " + records.size() + " 条记录"))
                .doOnError(error -> Log.e("TranslationRepository", "查询记录失败: " + error.getMessage()));
    }

    /**
     * 更新记录（异步）
     *
     * @param record 翻译记录
     * @return Completable 更新完成
     */
    public final Completable update(TranslationRecord record) {
        // 更新 updated_at 时间戳
        record.setUpdatedAt(System.currentTimeMillis());
        
        // The timestamp above is written when update is called, not on subscription. The caller's
        // record is therefore changed even if the returned Completable is never subscribed.
        return recordDao.updateRecord(record)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> Log.d("TranslationRepository", "记录更新成功，ID: " + record.getId()))
                .doOnError(error -> Log.e("TranslationRepository", "记录更新失败: " + error.getMessage()));
    }

    /**
     * 插入前去重: a record with the same text, languages, name and type saved within the last
     * minute is touched instead of inserted again.
     */
    public final Single<Long> insertIfNotDuplicate(TranslationRecord record) {
        // Without original text there is nothing to match on, so the record goes straight to
        // insert and skips the lookup.
        if (record.getOriginalText() == null) {
            return insert(record);
        }

        // A record saved at 1,000,000 ms and a new call at 1,050,000 ms give a cutoff of 990,000,
        // so the earlier record is inside the window.
        long oneMinuteAgo = System.currentTimeMillis() - 60000;
        // Null languages become "" before the query, while file name and type are passed
        // unchanged, possibly null. The mapper and error handler sit before observeOn, so only the
        // final result is delivered on the main thread.
        return recordDao.findRecentDuplicate(
                        record.getOriginalText(),
                        record.getSourceLanguage() != null ? record.getSourceLanguage() : "",
                        record.getTargetLanguage() != null ? record.getTargetLanguage() : "",
                        record.getFileName(),
                        record.getFileType(),
                        oneMinuteAgo
                )
                .subscribeOn(Schedulers.io())
                .flatMap(new TouchRecordMapper(this, record))
                .onErrorResumeNext(new TranslationErrorHandler(this, record))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 观察所有记录
     */
    public final Flowable<List<TranslationRecord>> observeAll() {
        // Unlike getAll, this does not take only the first result. It keeps emitting the full list
        // for as long as the caller stays subscribed.
        return recordDao.getAllRecords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
