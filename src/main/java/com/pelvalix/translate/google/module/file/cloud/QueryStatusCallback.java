/*
 * Receives the provider's status for one stored in-progress task and writes each outcome to the
 * task record through the repository executor, always keyed by the record's provider task id.
 * Completion stores the character count and output URL and shows a task notification, failure
 * stores the message, and progress stores the percentage.
 */
package com.pelvalix.translate.google.module.file.cloud;

import android.content.Context;

import com.mg.translation.http.document.DocumentTranslateRepository;
import com.pelvalix.translate.google.module.file.database.entities.DocTranslateTask;

import unnamed.DeferredTask2;
import unnamed.GlossarySearchTask;
import unnamed.UiTaskRunnable;

class QueryStatusCallback implements DocumentTranslateRepository.OnQueryStatusCallback {
    public final DocTranslateTask task;
    public final CloudTranslateFragment fragment;

    public QueryStatusCallback(CloudTranslateFragment fragment, DocTranslateTask task) {
        this.task = task;
        this.fragment = fragment;
    }

    @Override
    public final void onError() {
        task.getTaskId();
    }

    @Override
    public final void onComplete(int charCount, String outputUrl) {
        task.getTaskId();
        DocTranslateTaskRepository repository = fragment.repository;
        String taskId = task.getTaskId();
        // charCount fills the slot that onResult fills with the result's durationMs, with the same
        // mode 2.
        repository.executor.execute(new DeferredTask2(repository, taskId, outputUrl, charCount, 2));

        Context context = fragment.appContext;
        if (context != null) {
            // Unlike onResult, no isResumed check is made, so every completion found by a query
            // shows a notification when the context is set.
            DocTranslateNotificationHelper.showTaskNotification(context, task);
        }
    }

    @Override
    public final void onFail(String message) {
        task.getTaskId();
        DocTranslateTaskRepository repository = fragment.repository;
        String taskId = task.getTaskId();
        repository.executor.execute(new GlossarySearchTask(repository, 13, taskId, message));
    }

    @Override
    public final void onProgress(int percent) {
        DocTranslateTaskRepository repository = fragment.repository;
        String taskId = task.getTaskId();
        repository.executor.execute(new UiTaskRunnable(repository, taskId, percent, 4));
    }
}
