/*
 * Shows the stored document translation tasks in a list and lets the user download, open, share or
 * delete each one. Downloads go through the system DownloadManager, and each enqueued download id
 * is mapped to its task id and destination path in pendingDownloads, which is mirrored into
 * SharedPreferences as JSON so it outlives the view. A completion broadcast and a one-second
 * main-thread poller both query DownloadManager for each pending id. Finished downloads are handed
 * to a DownloadStatusUpdateTask on the repository executor, finished or failed entries are
 * dropped, and the percent progress of running ones is pushed to the adapter. The receiver is
 * registered in onViewCreated and unregistered in onDestroyView, which also stops polling and
 * clears the map.
 */
package com.pelvalix.translate.google.module.file.cloud;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentDocTaskListBinding;
import com.pelvalix.translate.google.module.file.database.entities.DocTranslateTask;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import unnamed.DownloadStatusUpdateTask;

/**
 * Document translation task list fragment
 */
public class DocTaskListFragment extends BaseFragment<FragmentDocTaskListBinding> implements DocTaskAdapter.OnTaskActionListener {

    /**
     * Assigned in onViewCreated before the first checkPendingDownloads call, because every
     * finished download is handed to repository.executor.
     */
    public DocTranslateTaskRepository repository;
    public DocTaskAdapter adapter;
    /**
     * Bound to the main looper, so the poller runs on the same thread as the fragment callbacks
     * and the receiver, which all touch the plain HashMap of pending downloads.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Keeps the receiver from being registered twice and from being unregistered when it was never
     * registered.
     */
    public boolean receiverRegistered = false;

    // Download-related fields
    public final HashMap<Long, DownloadRequestInfo> pendingDownloads = new HashMap<>();
    /**
     * Delay in milliseconds between two runs of progressPoller while any download is still
     * pending.
     */
    private static final int PROGRESS_POLL_INTERVAL_MS = 1000;

    /**
     * Document URL download request information
     */
    public static final class DownloadRequestInfo {
        /**
         * Id of the DocTranslateTask row the download belongs to. Entries loaded from storage must
         * have a value above zero.
         */
        public final long taskId;
        /**
         * Absolute path in the public Downloads directory, built in onDownload from the same file
         * name the request is told to write.
         */
        public final String localPath;

        public DownloadRequestInfo(long taskId, @NonNull String localPath) {
            this.taskId = taskId;
            this.localPath = localPath;
        }
    }

    /**
     * One DownloadManager row read by queryDownloadStatus. A status of -1 with zero byte counts
     * means the row could not be read at all.
     */
    public static final class DownloadStatusInfo {
        public final int status;
        public final long bytesSoFar;
        public final long totalSize;

        public DownloadStatusInfo(int status, long bytesSoFar, long totalSize) {
            this.status = status;
            this.bytesSoFar = bytesSoFar;
            this.totalSize = totalSize;
        }
    }

    /**
     * Save pending downloads to SharedPreferences
     */
    public void savePendingDownloads() {
        Context ctx = getContext();
        if (ctx == null) return;
        // Serialised as an object keyed by the download id string, for example
        // {"42":{"taskId":7,"localPath":".../translated_report_7.docx"}}, which is the shape
        // loadPendingDownloads parses back.
        JSONObject downloadsMap = new JSONObject();
        try {
            for (Map.Entry<Long, DownloadRequestInfo> entry : pendingDownloads.entrySet()) {
                JSONObject json = new JSONObject();
                json.put("taskId", entry.getValue().taskId);
                json.put("localPath", entry.getValue().localPath);
                downloadsMap.put(String.valueOf(entry.getKey()), json);
            }
        } catch (Exception e) {
            // If building the JSON fails, nothing is written and the previously stored value stays
            // in place.
            return;
        }
        // Replaces the whole stored map on every change. apply writes in the background, and
        // loadPendingDownloads reads the same preferences file and key.
        ctx.getSharedPreferences("doc_task_pending_downloads", Context.MODE_PRIVATE).edit()
                .putString("pending_downloads", downloadsMap.toString())
                .apply();
    }

    /**
     * MIME type mapping helper method
     */
    public static String getMimeTypeForExtension(String fileType) {
        // The lookup ignores case, so "PDF" gives application/pdf. A null or unlisted extension
        // falls through to the wildcard type. The extension is expected without its dot.
        if (fileType != null) {
            switch (fileType.toLowerCase()) {
                case "docx":
                    return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                case "txt":
                    return "text/plain";
                case "pptx":
                    return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
                case "xlsx":
                    return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
                case "pdf":
                    return "application/pdf";
                case "ppt":
                    return "application/vnd.ms-powerpoint";
                case "xls":
                    return "application/vnd.ms-excel";
                case "doc":
                    return "application/msword";
            }
        }
        return "*/*";
    }

    /**
     * requireContext sits outside the try and throws when the fragment is not attached. Every
     * other failure, such as no service, no row for the id, a missing column or a query error,
     * comes back as status -1.
     */
    public DownloadStatusInfo queryDownloadStatus(long downloadId) {
        DownloadManager downloadManager =
                (DownloadManager) requireContext().getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager == null) {
            return new DownloadStatusInfo(-1, 0, 0);
        }
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        // try-with-resources closes the cursor on every path, including the early return.
        try (Cursor cursor = downloadManager.query(query)) {
            if (cursor != null && cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                long bytesSoFar = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                long totalSize = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                return new DownloadStatusInfo(status, bytesSoFar, totalSize);
            }
        } catch (Exception ignored) {
        }
        return new DownloadStatusInfo(-1, 0, 0);
    }

    public void checkPendingDownloads() {
        if (getContext() == null) return;
        if (pendingDownloads.isEmpty()) return;

        // Iterates a copy because removePendingDownload changes pendingDownloads inside the loop,
        // which would make a live iterator throw ConcurrentModificationException.
        HashMap<Long, DownloadRequestInfo> pendingSnapshot = new HashMap<>(pendingDownloads);
        for (Map.Entry<Long, DownloadRequestInfo> entry : pendingSnapshot.entrySet()) {
            long downloadId = entry.getKey();
            DownloadStatusInfo statusInfo = queryDownloadStatus(downloadId);
            int status = statusInfo.status;
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                repository.executor.execute(new DownloadStatusUpdateTask(
                        repository, entry.getValue().taskId, entry.getValue().localPath, 0));
                removePendingDownload(downloadId);
            } else if (status == DownloadManager.STATUS_FAILED) {
                removePendingDownload(downloadId);
            } else if (status == -1) {
                removePendingDownload(downloadId);
            }
        }
        // Downloads still pending, running or paused stay in the map and are turned into progress
        // states here.
        updateProgressList();
    }

    public void updateProgressList() {
        if (adapter == null) return;
        if (pendingDownloads.isEmpty()) {
            adapter.setDownloadStates(Collections.emptyMap());
            return;
        }

        // A copy again, because the loop removes finished entries from pendingDownloads as it
        // goes.
        HashMap<Long, DownloadRequestInfo> pendingSnapshot = new HashMap<>(pendingDownloads);
        HashMap<Long, DocTaskAdapter.DownloadUiState> updatedStates = new HashMap<>();
        boolean hasRunningDownloads = false;
        for (Map.Entry<Long, DownloadRequestInfo> entry : pendingSnapshot.entrySet()) {
            DownloadStatusInfo statusInfo = queryDownloadStatus(entry.getKey());
            int status = statusInfo.status;
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                repository.executor.execute(new DownloadStatusUpdateTask(
                        repository, entry.getValue().taskId, entry.getValue().localPath, 0));
                // Each removal is persisted at once, so a rebuilt view does not see this download
                // as pending again.
                pendingDownloads.remove(entry.getKey());
                savePendingDownloads();
            } else if (status == DownloadManager.STATUS_FAILED) {
                pendingDownloads.remove(entry.getKey());
                savePendingDownloads();
            } else if (status == -1) {
                pendingDownloads.remove(entry.getKey());
                savePendingDownloads();
            } else {
                hasRunningDownloads = true;
                // Progress in percent, -1 when the size is not known yet
                int progress = -1;
                // Progress is worked out in long arithmetic and clamped to 0..100, for example
                // 250000 of 1000000 bytes gives 25. An unknown total size of zero or less leaves
                // -1.
                if (statusInfo.bytesSoFar >= 0 && statusInfo.totalSize > 0) {
                    progress = (int) Math.min(100, Math.max(0, statusInfo.bytesSoFar * 100 / statusInfo.totalSize));
                }
                // Keyed by task id rather than download id, and the second argument is true
                // exactly when progress is unknown.
                updatedStates.put(entry.getValue().taskId, new DocTaskAdapter.DownloadUiState(progress, progress < 0));
            }
        }
        // Replaces all adapter states, so tasks whose downloads just ended lose their progress
        // entry.
        adapter.setDownloadStates(updatedStates);
        if (!hasRunningDownloads) {
            // No running download remains, so any queued poll is cancelled.
            handler.removeCallbacks(progressPoller);
        }
    }

    /**
     * Re-posts itself every PROGRESS_POLL_INTERVAL_MS while entries remain. The isAdded check ends
     * the chain once the fragment is detached.
     */
    public final Runnable progressPoller = new Runnable() {
        @Override
        public void run() {
            if (!isAdded()) return;
            updateProgressList();
            if (!pendingDownloads.isEmpty()) {
                handler.postDelayed(this, PROGRESS_POLL_INTERVAL_MS);
            }
        }
    };

    /**
     * Download complete broadcast receiver
     */
    public final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        // Runs on the main thread and resolves the finished id against pendingDownloads, first
        // reloading from storage if the in-memory map does not know it.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                // -1 is the default when the extra is missing, and it is ignored.
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (id == -1) return;
                DocTaskListFragment fragment = DocTaskListFragment.this;
                HashMap<Long, DownloadRequestInfo> pending = fragment.pendingDownloads;
                if (fragment.getContext() == null) return;
                // loadPendingDownloads clears the map first, so the map then holds exactly the
                // stored entries.
                if (!pending.containsKey(id)) fragment.loadPendingDownloads();
                DownloadRequestInfo info = pending.get(id);
                // Downloads that were not started by this fragment are ignored.
                if (info != null) {
                    // The broadcast alone does not say whether the download succeeded, so the row
                    // status decides. Other states keep the entry for the poller.
                    int downloadStatus = fragment.queryDownloadStatus(id).status;
                    if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
                        fragment.repository.executor.execute(new DownloadStatusUpdateTask(
                                fragment.repository, info.taskId, info.localPath, 0));
                        fragment.removePendingDownload(id);
                    } else if (downloadStatus == DownloadManager.STATUS_FAILED) {
                        fragment.removePendingDownload(id);
                        if (fragment.isAdded())
                            Toast.makeText(fragment.requireContext(), R.string.doc_task_download_failed, Toast.LENGTH_SHORT).show();
                    }
                    fragment.updateProgressList();
                    // Restarts polling so other downloads that are still pending keep updating.
                    fragment.startProgressPolling();
                }
            }
        }
    };

    /**
     * Order matters: the receiver, then the adapter, then the repository, then the
     * pending-download restore. checkPendingDownloads needs repository, and updateProgressList
     * needs adapter.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Register receiver
        if (!receiverRegistered && getContext() != null) {
            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            ContextCompat.registerReceiver(requireContext(), downloadReceiver, filter, ContextCompat.RECEIVER_EXPORTED);
            receiverRegistered = true;
        }
        adapter = new DocTaskAdapter();
        adapter.setOnTaskActionListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);

        repository = DocTranslateTaskRepository.getInstance(requireContext());
        // Observed with the view lifecycle owner, so updates stop after onDestroyView.
        repository.dao.getAllLiveData().observe(getViewLifecycleOwner(), tasks -> {
            adapter.submitList(tasks);
            // The empty state and the activity's clear-all action follow whether any task is left.
            boolean empty = tasks == null || tasks.isEmpty();
            binding.emptyStateLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
            // clearAllItem can still be null if the activity has not built its menu yet, hence the
            // check.
            if (getActivity() instanceof DocTaskListActivity && ((DocTaskListActivity) getActivity()).clearAllItem != null) {
                ((DocTaskListActivity) getActivity()).clearAllItem.setVisible(!empty);
            }
        });

        // Restores downloads started in an earlier view, settles any that ended meanwhile, then
        // shows progress and polls the rest.
        loadPendingDownloads();
        checkPendingDownloads();
        updateProgressList();
        startProgressPolling();
    }

    /**
     * Every removal rewrites the stored JSON so memory and storage stay in step.
     */
    public void removePendingDownload(long downloadId) {
        pendingDownloads.remove(downloadId);
        savePendingDownloads();
    }

    /**
     * Replaces the in-memory map with the stored one. It is cleared first, so the map ends up
     * empty when there is no context or nothing stored.
     */
    public void loadPendingDownloads() {
        pendingDownloads.clear();
        if (getContext() == null) return;
        String json = requireContext().getSharedPreferences("doc_task_pending_downloads", Context.MODE_PRIVATE)
                .getString("pending_downloads", null);
        if (TextUtils.isEmpty(json)) return;
        try {
            JSONObject downloadsMap = new JSONObject(json);
            Iterator<String> keys = downloadsMap.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject itemJson = downloadsMap.optJSONObject(key);
                if (itemJson == null) continue;
                // A non-numeric key throws here and lands in the catch, which drops the whole
                // stored map instead of keeping part of it.
                long downloadId = Long.parseLong(key);
                long taskId = itemJson.optLong("taskId", -1L);
                String localPath = itemJson.optString("localPath", null);
                // Entries with no positive task id or no path are skipped silently.
                if (taskId > 0 && !TextUtils.isEmpty(localPath)) {
                    pendingDownloads.put(downloadId, new DownloadRequestInfo(taskId, localPath));
                }
            }
        } catch (Exception e) {
            pendingDownloads.clear();
            requireContext().getSharedPreferences("doc_task_pending_downloads", Context.MODE_PRIVATE).edit()
                    .remove("pending_downloads").apply();
        }
    }

    public void startProgressPolling() {
        // Removing before posting keeps at most one poller chain queued. post makes the first tick
        // run on the next loop pass, not after a delay.
        handler.removeCallbacks(progressPoller);
        if (!pendingDownloads.isEmpty()) {
            handler.post(progressPoller);
        }
    }

    @Override
    public void initView() {
        // Already initialized in onViewCreated
    }

    @Override
    public void setupWindow() {
        // Document translation task list - no special window setup needed
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_doc_task_list;
    }

    /**
     * The task's download URL is required. A task that already has a pending download only
     * refreshes progress instead of enqueuing a second one.
     */
    @Override
    public void onDownload(@NonNull DocTranslateTask task) {
        if (!isAdded()) return;
        if (task.getDownloadUrl() == null || task.getDownloadUrl().isEmpty()) {
            Toast.makeText(requireContext(), R.string.doc_task_download_url_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // Reload and settle first, so an entry for a finished or vanished download does not block
        // a new download of the same task.
        loadPendingDownloads();
        checkPendingDownloads();
        long taskId = task.getId();
        HashMap<Long, DownloadRequestInfo> pending = pendingDownloads;
        for (DownloadRequestInfo info : pending.values()) {
            if (info.taskId == taskId) {
                updateProgressList();
                startProgressPolling();
                Toast.makeText(requireContext(), R.string.doc_task_download_started, Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Download via DownloadManager
        try {
            DownloadManager downloadManager =
                    (DownloadManager) requireContext().getSystemService(Context.DOWNLOAD_SERVICE);
            if (downloadManager == null) {
                Toast.makeText(requireContext(), R.string.doc_task_download_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(task.getDownloadUrl()));
            String originalFileName = task.getFileName();
            String baseName = originalFileName;
            String extension = "";
            // dotIndex > 0 keeps names such as ".env" whole. For example "report.docx" with id 7
            // becomes "translated_report_7.docx".
            int dotIndex = originalFileName.lastIndexOf('.');
            if (dotIndex > 0) {
                baseName = originalFileName.substring(0, dotIndex);
                extension = originalFileName.substring(dotIndex);
            }
            String destFileName = String.format("translated_%s_%d%s", baseName, task.getId(), extension);
            // destPath is built from the same directory and name passed to
            // setDestinationInExternalPublicDir, so the stored path matches where the file is
            // written.
            File publicDownloadsDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), destFileName);
            String destPath = publicDownloadsDir.getAbsolutePath();
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                    destFileName);
            request.setTitle(getString(R.string.doc_task_downloading, task.getFileName()));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setMimeType(getMimeTypeForExtension(task.getFileType()));
            // The returned id is the key later matched against the completion broadcast and the
            // poller queries.
            long downloadId = downloadManager.enqueue(request);
            DownloadRequestInfo requestInfo = new DownloadRequestInfo(task.getId(), destPath);
            pending.put(downloadId, requestInfo);
            savePendingDownloads();
            updateProgressList();
            startProgressPolling();
            Toast.makeText(requireContext(), R.string.doc_task_download_started, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(requireContext(), R.string.doc_task_download_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shares the local file when it exists, otherwise the download link as text, otherwise shows a
     * toast.
     */
    @Override
    public void onShare(@NonNull DocTranslateTask task) {
        if (!isAdded()) return;
        // Share the file
        String localPath = task.getLocalFilePath();
        if (localPath != null && !localPath.isEmpty()) {
            File file = new File(localPath);
            if (file.exists()) {
                String fileType = task.getFileType();
                if (!isAdded()) return;
                try {
                    // getUriForFile throws if no provider is declared for this authority, and that
                    // lands in the share-failed toast.
                    String authority = requireContext().getPackageName() + ".fileprovider";
                    Uri fileUri = FileProvider.getUriForFile(requireContext(), authority, file);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType(getMimeTypeForExtension(fileType));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                    // Lets the receiving app read the content URI without broader storage access.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
                } catch (Exception e) {
                    Toast.makeText(requireContext(), R.string.doc_task_share_failed, Toast.LENGTH_SHORT).show();
                }
                // Returns even after a failed file share, so it never falls back to sharing the
                // link.
                return;
            }
        }

        // Share download link
        if (task.getDownloadUrl() != null && !task.getDownloadUrl().isEmpty()) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.doc_task_share_link_text, task.getFileName(), task.getDownloadUrl()));
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
            return;
        }
        Toast.makeText(requireContext(), R.string.doc_task_nothing_to_share, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDelete(@NonNull DocTranslateTask task) {
        if (!isAdded()) return;
        // Nothing is deleted here. The positive button hands this fragment and the task to
        // DeleteTaskDialogListener.
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.doc_task_delete_confirm_title)
                .setMessage(R.string.doc_task_delete_confirm_message)
                .setPositiveButton(R.string.delete, new DeleteTaskDialogListener(this, task))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void onOpen(@NonNull DocTranslateTask task) {
        if (!isAdded()) return;
        // Open = Open file
        String localPath = task.getLocalFilePath();
        if (localPath == null || localPath.isEmpty()) {
            Toast.makeText(requireContext(), R.string.doc_task_file_not_found, Toast.LENGTH_SHORT).show();
            return;
        }
        File file = new File(localPath);
        if (!file.exists()) {
            Toast.makeText(requireContext(), R.string.doc_task_file_not_found, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            String authority = requireContext().getPackageName() + ".fileprovider";
            Uri fileUri = FileProvider.getUriForFile(requireContext(), authority, file);
            Intent viewIntent = new Intent(Intent.ACTION_VIEW);
            viewIntent.setDataAndType(fileUri, getMimeTypeForExtension(task.getFileType()));
            viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Checking for a handler first avoids ActivityNotFoundException when no installed app
            // accepts this MIME type.
            if (viewIntent.resolveActivity(requireContext().getPackageManager()) != null) {
                startActivity(viewIntent);
            } else {
                Toast.makeText(requireContext(), R.string.doc_task_no_app_to_open, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(requireContext(), R.string.doc_task_open_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops polling before the view goes away, so progressPoller cannot run against a
        // destroyed view.
        handler.removeCallbacks(progressPoller);
        // Unregister broadcast receiver
        if (receiverRegistered && getContext() != null) {
            requireContext().unregisterReceiver(downloadReceiver);
            receiverRegistered = false;
        }
        // Clean up state
        pendingDownloads.clear();
        super.onDestroyView();
    }

}
