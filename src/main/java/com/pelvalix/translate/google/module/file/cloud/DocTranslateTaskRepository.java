/*
 * Process-wide holder of the task DAO and a two-thread executor that runs database work for tasks.
 * getInstance builds the single instance lazily with double-checked locking, always from the
 * application context so no activity is held.
 */
package com.pelvalix.translate.google.module.file.cloud;

import android.content.Context;

import com.pelvalix.translate.google.module.file.database.TranslationDatabase;
import com.pelvalix.translate.google.module.file.database.dao.DocTranslateTaskDao;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DocTranslateTaskRepository {

    public final DocTranslateTaskDao dao;
    public final ExecutorService executor;

    /**
     * volatile lets threads that read the field outside the lock see a fully built instance.
     */
    public static volatile DocTranslateTaskRepository instance;

    public DocTranslateTaskRepository(Context context) {
        dao = TranslationDatabase.getDatabase(context).docTranslateTaskDao();
        // With two threads, up to two queued jobs run at once, so jobs submitted here are not
        // guaranteed to run in submission order.
        executor = Executors.newFixedThreadPool(2);
    }

    public static DocTranslateTaskRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (DocTranslateTaskRepository.class) {
                if (instance == null) {
                    instance = new DocTranslateTaskRepository(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Has no methods. CloudTaskActionRunnable casts values of this type to TaskCreatedListener to
     * reach the fragment and session.
     */
    public interface OnTaskCreatedListener {
    }
}
