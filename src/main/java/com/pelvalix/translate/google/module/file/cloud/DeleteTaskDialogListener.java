/*
 * Handles the confirm click of the delete dialog for one task. It looks for a pending download
 * request tied to the task's local row id in the fragment's pendingDownloads map. If one is found,
 * it removes the request from DownloadManager and from the map, saves the map, and refreshes the
 * progress list and polling. It then queues a RepositoryActionRunnable for the row on the
 * repository executor and shows a toast.
 */
package com.pelvalix.translate.google.module.file.cloud;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.database.entities.DocTranslateTask;

import java.util.Iterator;
import java.util.Map;

import unnamed.RepositoryActionRunnable;

// 删除任务确认对话框的点击回调
public final class DeleteTaskDialogListener implements DialogInterface.OnClickListener {

    public final DocTaskListFragment fragment;
    public final DocTranslateTask task;

    public DeleteTaskDialogListener(DocTaskListFragment fragment,
                                    DocTranslateTask task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DocTranslateTask t = this.task;
        DocTaskListFragment f = this.fragment;

        // Matching uses the local database id from getId, not the cloud task id.
        long taskId = t.getId();
        Long requestIdToRemove = null;
        Iterator<Map.Entry<Long, DocTaskListFragment.DownloadRequestInfo>> iterator = f.pendingDownloads.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Long, DocTaskListFragment.DownloadRequestInfo> next = (Map.Entry) iterator.next();
            if (next.getValue().taskId == taskId) {
                requestIdToRemove = next.getKey();
                // The key is removed from the map after the loop rather than through the iterator,
                // so the search stops at the first match.
                break;
            }
        }
        if (requestIdToRemove != null) {
            DownloadManager downloadManager = (DownloadManager) f.requireContext().getSystemService(Context.DOWNLOAD_SERVICE);
            if (downloadManager != null) {
                // DownloadManager.remove cancels the download and deletes any file it has already
                // written.
                downloadManager.remove(requestIdToRemove.longValue());
            }
            f.pendingDownloads.remove(requestIdToRemove);
            f.savePendingDownloads();
            f.updateProgressList();
            f.startProgressPolling();
        }
        DocTranslateTaskRepository repository = f.repository;
        // Action code 1 with the row id runs off the main thread. The toast below is shown at
        // once, without waiting for that work.
        repository.executor.execute(new RepositoryActionRunnable(1, t.getId(), repository));
        Toast.makeText(f.requireContext(), R.string.doc_task_deleted, Toast.LENGTH_SHORT).show();
    }
}
