/*
 * Receives provider callbacks for one upload session of CloudTranslateFragment. Progress is
 * wrapped in ProgressUpdateRunnable and posted to the main thread. A result or a failure first
 * updates the stored task record on the repository executor, but only when the task has a local
 * row id above zero, then clears the session if it is still current and posts a runnable for the
 * UI. A result also raises a task notification when the fragment is not resumed.
 */
package com.pelvalix.translate.google.module.file.cloud;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.document.base.DocumentTranslateListener;
import com.mg.translation.document.base.DocumentTranslateResult;
import com.pelvalix.translate.google.module.file.database.entities.DocTranslateTask;

import unnamed.DeferredTask2;
import unnamed.DownloadStatusUpdateTask;
import unnamed.GlossarySearchTask;

class CloudTranslateListener implements DocumentTranslateListener {
    public final CloudTranslateFragment.ActiveTranslateSession session;
    public final Context context;
    public final CloudTranslateFragment fragment;

    public CloudTranslateListener(CloudTranslateFragment fragment, CloudTranslateFragment.ActiveTranslateSession session,
                                  Context context) {
        this.session = session;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final void onProgress(int code, String message) {
        ProgressUpdateRunnable update = new ProgressUpdateRunnable(this, session, code, message);
        fragment.postToMain(update);
    }

    @Override
    public final void onResult(DocumentTranslateResult result) {
        CloudTranslateFragment.ActiveTranslateSession session = this.session;
        DocTranslateTask task = session.task;
        CloudTranslateFragment fragment = this.fragment;
        // Only tasks already stored locally get their record updated
        if (task != null && task.getId() > 0L) {
            // The repository carries the task id in sourceText, the result URL in translatedText and
            // the character count in durationMs.
            String taskId = result.sourceText;
            if (taskId != null) {
                DocTranslateTaskRepository repository = fragment.repository;
                String resultUrl = result.translatedText;
                int resultSize = (int) result.durationMs;
                // The same DeferredTask2 call with mode 2 is made by QueryStatusCallback on
                // completion, so both paths store the same fields.
                repository.executor.execute(new DeferredTask2(repository, taskId, resultUrl, resultSize, 2));
                // While the fragment is resumed no notification is shown.
                if (!fragment.isResumed()) {
                    Context appContext = fragment.appContext;
                    if (appContext != null) {
                        DocTranslateNotificationHelper.showTaskNotification(appContext, task);
                    }
                }
            }
        }
        // Clearing comes before the UI post, and by identity, so an upload started meanwhile keeps
        // its own session.
        fragment.clearSessionIfCurrent(session);
        fragment.postToMain(new CloudTaskActionRunnable(this, 0, session, result));
    }

    @Override
    public final void onFail(int code, String message) {
        CloudTranslateFragment.ActiveTranslateSession session = this.session;
        DocTranslateTask task = session.task;
        CloudTranslateFragment fragment = this.fragment;
        if (task != null && task.getId() > 0L) {
            // A record with a provider task id is updated by that id; one whose upload never got
            // an id is updated by its local row id.
            boolean empty = TextUtils.isEmpty(task.getTaskId());
            DocTranslateTaskRepository repository = fragment.repository;
            if (!empty) {
                String taskId = task.getTaskId();
                repository.executor.execute(new GlossarySearchTask(repository, 13, taskId, message));
            } else {
                long id = task.getId();
                repository.executor.execute(new DownloadStatusUpdateTask(repository, id, message, 1));
            }
        }
        fragment.clearSessionIfCurrent(session);
        // The failure message and context travel to ResultToastRunnable for display on the main
        // thread.
        fragment.postToMain(new ResultToastRunnable(this, session, context, message));
    }
}
