/*
 * A WorkManager worker that checks stored translation tasks against the cloud service in the
 * background. schedule enqueues a single named periodic job. Each run loads the tasks needing
 * polling from the DAO and hands those not updated for over 24 hours to a GlossarySearchTask with
 * a timeout message. It queries every other task synchronously, waiting up to 20 seconds each,
 * then notifies the user of completed tasks not yet notified. An empty list cancels the job. Any
 * task without a reply, or any exception, makes the run request a retry.
 */
package com.pelvalix.translate.google.module.file.cloud;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.mg.translation.http.document.DocumentTranslateRepository;
import com.pelvalix.translate.google.module.file.database.entities.DocTranslateTask;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.DeferredTask2;
import unnamed.GlossarySearchTask;
import unnamed.UiTaskRunnable;

public class DocTranslatePollingWorker extends Worker {

    /**
     * Taken from the process-wide singleton, so the worker shares its DAO and executor with the
     * screens.
     */
    public final DocTranslateTaskRepository repository;

    public DocTranslatePollingWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        repository = DocTranslateTaskRepository.getInstance(context);
    }

    /**
     * Polls the stored tasks every 15 minutes (WorkManager's shortest period) while the network is
     * up, until doWork finds none left and cancels it. Scheduled once a task row is stored.
     */
    public static void schedule(Context context) {
        // With KEEP, a request is dropped when a job with this name already exists, so repeated
        // calls do not restart the period.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("doc_translate_polling", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(DocTranslatePollingWorker.class, 15, TimeUnit.MINUTES)
                        .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                        .build());
    }

    @NonNull
    @Override
    public final Result doWork() {
        DocTranslateTaskRepository repo = repository;
        try {
            List<DocTranslateTask> pendingTasks = repo.dao.getTasksNeedPolling();
            // Only this worker's unique periodic job is cancelled; other WorkManager jobs of the
            // app are left alone.
            if (pendingTasks == null || pendingTasks.isEmpty()) {
                // 没有待轮询的任务，取消轮询任务
                WorkManager.getInstance(getApplicationContext()).cancelUniqueWork("doc_translate_polling");
                // 仍然检查是否有刚完成的任务需要通知
                notifyCompletedTasks();
                return Result.success();
            }

            boolean hasRetry = false;
            long now = System.currentTimeMillis();
            // 24 hours is 86,400,000 ms.
            long TIMEOUT_MS = TimeUnit.HOURS.toMillis(24);
            for (DocTranslateTask task : pendingTasks) {
                // Rows without a cloud task id cannot be queried. They are skipped and do not
                // count toward a retry.
                if (task == null || task.getTaskId() == null || task.getTaskId().isEmpty()) {
                    continue;
                }

                // Example: a task last updated 25 hours ago gives now minus updatedAt of
                // 90,000,000 ms, which is over 86,400,000. It is timed out, not queried, and does
                // not set hasRetry.
                if (now - task.getUpdatedAt() > TIMEOUT_MS) {
                    // 任务超时
                    repo.executor.execute(new GlossarySearchTask(repo, 13, task.getTaskId(), "翻译超时，请重试"));
                    continue;
                }

                // Blocks this worker thread for up to 20 seconds per task, so a run with n tasks
                // can take up to 20n seconds.
                boolean success = pollTaskStatus(task);
                if (!success) {
                    hasRetry = true;
                }
            }

            // 检查是否有已完成的任务需要通知用户
            notifyCompletedTasks();

            // A single unanswered poll makes the whole run return retry, and WorkManager reruns it
            // under its backoff policy.
            if (hasRetry) {
                return Result.retry();
            }
            return Result.success();
        } catch (Exception e) {
            // Exceptions, for example from the DAO, become a retry rather than a failure.
            return Result.retry();
        }
    }

    /**
     * 检查已完成且未通知的任务，发送通知。
     */
    public final void notifyCompletedTasks() {
        // Called on the worker thread, so the DAO query returns its list directly.
        List<DocTranslateTask> completedTasks = repository.dao.getUnnotifiedCompletedTasks();
        if (completedTasks == null || completedTasks.isEmpty()) return;

        Context context = getApplicationContext();
        for (DocTranslateTask task : completedTasks) {
            DocTranslateNotificationHelper.showTaskNotification(context, task);
        }
    }

    /**
     * 轮询单个任务状态。
     *
     * @return true 表示已收到状态回调并已更新，不需要重试；
     *         false 表示应继续重试。
     */
    public final boolean pollTaskStatus(DocTranslateTask task) {
        String taskId = task.getTaskId();
        DocTranslateTaskRepository repo = repository;

        // A count of 1 turns the asynchronous callback into a blocking wait that the first
        // callback to fire releases.
        CountDownLatch latch = new CountDownLatch(1);
        // Separates a real reply from onError. onError releases the latch but leaves this false,
        // so the method returns false and the run retries.
        AtomicBoolean hasTerminalResult = new AtomicBoolean(false);

        Context context = getApplicationContext();
        DocumentTranslateRepository.instance().queryStatus(context, taskId,
                new DocumentTranslateRepository.OnQueryStatusCallback() {
                    @Override
                    public void onError() {
                        latch.countDown();
                    }

                    @Override
                    public void onComplete(int charCount, String outputUrl) {
                        // The row update is queued on the executor with the output URL and char
                        // count, and the same values are copied onto the in-memory task.
                        repo.executor.execute(new DeferredTask2(repo, taskId, outputUrl, charCount, 2));
                        task.setDownloadUrl(outputUrl);
                        task.setCharCount(charCount);
                        hasTerminalResult.set(true);
                        latch.countDown();
                    }

                    @Override
                    public void onFail(String message) {
                        repo.executor.execute(new GlossarySearchTask(repo, 13, taskId, message));
                        hasTerminalResult.set(true);
                        latch.countDown();
                    }

                    @Override
                    public void onProgress(int progress) {
                        repo.executor.execute(new UiTaskRunnable(repo, taskId, progress, 4));
                        // A progress reply also counts as a result, so a task still in progress
                        // does not cause a retry.
                        hasTerminalResult.set(true);
                        latch.countDown();
                    }
                });

        // 最多等待 20 秒
        try {
            // If no callback arrives within 20 seconds, await returns false and the task counts as
            // needing a retry.
            boolean completed = latch.await(20, TimeUnit.SECONDS);
            return completed && hasTerminalResult.get();
        } catch (InterruptedException e) {
            // Sets the interrupt flag again, since await cleared it, so code further up can still
            // see the interruption.
            Thread.currentThread().interrupt();
            return false;
        }
    }
}
