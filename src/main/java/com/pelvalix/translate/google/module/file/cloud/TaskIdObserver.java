/*
 * Observes the cloud task id and applies it to the task of the fragment's current session. A task
 * with no local row yet (id 0) gets the id and status 1, then a CloudTaskActionRunnable is queued
 * to insert the row and finish the session through a TaskCreatedListener. For a row that already
 * exists, only a DownloadStatusUpdateTask with the new id is queued. A null id, or no session
 * task, does nothing.
 */
package com.pelvalix.translate.google.module.file.cloud;

import androidx.lifecycle.Observer;

import com.pelvalix.translate.google.module.file.database.entities.DocTranslateTask;

import unnamed.DownloadStatusUpdateTask;

public final class TaskIdObserver implements Observer {

    public final CloudTranslateFragment fragment;

    public TaskIdObserver(CloudTranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CloudTranslateFragment fragment = this.fragment;
        String newTaskId = (String) obj;
        CloudTranslateFragment.ActiveTranslateSession session = fragment.session;
        DocTranslateTask task = session != null ? session.task : null;
        if (task == null || newTaskId == null) {
            return;
        }
        // Id 0 means the row was never inserted, since CloudTaskActionRunnable writes the
        // generated id back after its insert.
        if (task != null && newTaskId != null && task.getId() == 0) {
            task.setTaskId(newTaskId);
            task.setStatus(1);
            DocTranslateTaskRepository docTaskRepo = fragment.repository;
            DocTranslateTaskRepository.OnTaskCreatedListener listener =
                    new TaskCreatedListener(fragment, session, newTaskId);
            docTaskRepo.executor.execute((Runnable) new CloudTaskActionRunnable(docTaskRepo, 1, task, listener));
            return;
        }
        // Negative ids match neither branch and leave the task unchanged.
        if (task != null && newTaskId != null && task.getId() > 0) {
            task.setTaskId(newTaskId);
            DocTranslateTaskRepository docTaskRepo = fragment.repository;
            docTaskRepo.executor.execute((Runnable) new DownloadStatusUpdateTask(docTaskRepo, task.getId(), newTaskId, 2));
        }
    }
}
