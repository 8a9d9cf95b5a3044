/*
 * Sends one cloud status query for each stored task that has a cloud task id, without waiting for
 * replies. Each reply goes to a QueryStatusCallback bound to the fragment and that task. The loop
 * stops once the fragment is destroyed or detached, has no activity, or has lost its view binding.
 */
package com.pelvalix.translate.google.module.file.cloud;

import android.content.Context;

import com.mg.translation.http.document.DocumentTranslateRepository;
import com.pelvalix.translate.google.module.file.database.entities.DocTranslateTask;

import java.util.List;

// 逐个查询云端任务的状态
public final class CloudTaskQueryRunnable implements Runnable {

    public final CloudTranslateFragment fragment;
    public final List tasks;

    public CloudTaskQueryRunnable(CloudTranslateFragment fragment, List tasks) {
        this.fragment = fragment;
        this.tasks = tasks;
    }

    @Override
    public final void run() {
        CloudTranslateFragment fragment = this.fragment;
        List tasks = this.tasks;
        // Sends one status query per task without waiting for replies. The results arrive through
        // QueryStatusCallback.
        for (Object obj : tasks) {
            DocTranslateTask task = (DocTranslateTask) obj;
            // Checked before every task, so a fragment torn down midway stops further queries.
            // Queries already sent are not withdrawn.
            if (fragment.destroyed || !fragment.isAdded() || fragment.getActivity() == null || fragment.binding == null)
                break;
            if (task != null && task.getTaskId() != null) {
                Context context = fragment.appContext;
                // A missing application context skips only this task, not the rest of the loop.
                if (context == null) continue;
                task.getTaskId();
                DocumentTranslateRepository.instance().queryStatus(context, task.getTaskId(),
                        new QueryStatusCallback(fragment, task));
            }
        }
    }
}
