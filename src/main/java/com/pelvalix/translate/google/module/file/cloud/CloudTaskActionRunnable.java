/*
 * Runs one of two jobs chosen by the action code, and the three object fields change type to
 * match. With 0, it stores a finished DocumentTranslateResult on the fragment of a
 * CloudTranslateListener. It shows the result overlay only while that session is still running and
 * a local file path is set. With any other code, it inserts a DocTranslateTask through the
 * repository DAO and attaches the stored task to the TaskCreatedListener's session. It then ends
 * that session and posts a success or failure UploadResultRunnable to the main thread.
 */
package com.pelvalix.translate.google.module.file.cloud;

import android.view.View;

import com.mg.translation.document.base.DocumentTranslateResult;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.database.entities.DocTranslateTask;

// 0: 显示翻译结果；其他: 保存新任务并回调
public final class CloudTaskActionRunnable implements Runnable {

    /**
     * Selects the branch in run: 0 shows a result, and every other value stores a task.
     */
    public final int action;
    public final Object target;  // CloudTranslateListener or DocTranslateTaskRepository
    public final Object arg1;    // ActiveTranslateSession or DocTranslateTask
    public final Object arg2;    // DocumentTranslateResult or OnTaskCreatedListener

    public CloudTaskActionRunnable(Object target, int action, Object arg1, Object arg2) {
        this.action = action;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        int act = this.action;
        Object a1 = this.target;
        Object a2 = this.arg1;
        Object a3 = this.arg2;

        switch (act) {
            case 0: {
                DocumentTranslateResult result = (DocumentTranslateResult) a3;
                CloudTranslateFragment fragment = ((CloudTranslateListener) a1).fragment;
                CloudTranslateFragment.ActiveTranslateSession session = (CloudTranslateFragment.ActiveTranslateSession) a2;
                // A session that is no longer running is ignored, so a late result cannot
                // overwrite the screen.
                if (!session.running) return;
                // The result is kept on the fragment even when the views below are not updated.
                fragment.translateResult = result;
                if (fragment.localFilePath != null) {
                    fragment.hideProgress();
                    // Views are touched only while the fragment is attached and its binding
                    // exists.
                    if (fragment.isAdded() && fragment.binding != null) {
                        fragment.binding.resultOverlay.setVisibility(View.VISIBLE);
                        // The number formatted into the count string is result.durationMs, boxed
                        // as a Long.
                        fragment.binding.resultCharCountText.setText(
                                fragment.getString(R.string.cloud_translate_char_count,
                                        Long.valueOf(result.durationMs)));
                    }
                }
                return;
            }

            default: {
                DocTranslateTaskRepository repository = (DocTranslateTaskRepository) a1;
                DocTranslateTask task = (DocTranslateTask) a2;
                // The callback must be a TaskCreatedListener, because both
                // branches below cast it to that type.
                DocTranslateTaskRepository.OnTaskCreatedListener callback = (DocTranslateTaskRepository.OnTaskCreatedListener) a3;

                try {
                    // The insert returns the new row id, which is written back so later updates
                    // address this row and TaskIdObserver no longer sees an id of 0.
                    long insertedId = repository.dao.insert(task);
                    task.setId(insertedId);
                    task.toString();
                    TaskCreatedListener listener = (TaskCreatedListener) callback;
                    CloudTranslateFragment.ActiveTranslateSession session = listener.session;
                    session.task = task;
                    task.getId();
                    // Clearing running before clearSessionIfCurrent makes later
                    // ProgressUpdateRunnable and ResultToastRunnable posts for this session do
                    // nothing, because both check session.running.
                    session.running = false;
                    listener.fragment.clearSessionIfCurrent(session);
                    // This branch runs on the repository executor, so the success message is
                    // handed to the main thread through postToMain.
                    listener.fragment.postToMain(new UploadResultRunnable(listener, 0));
                    // The stored task is polled in the background from now on, also after this
                    // screen or the process is gone.
                    DocTranslatePollingWorker.schedule(listener.fragment.appContext);
                } catch (Exception e) {
                    TaskCreatedListener listener = (TaskCreatedListener) callback;
                    CloudTranslateFragment.ActiveTranslateSession session = listener.session;
                    CloudTranslateFragment fragment = listener.fragment;
                    // Validity is read before cancelSession so the check sees the state as it was.
                    // The failure toast appears only if this was the fragment's current, running
                    // session.
                    boolean sessionValid = session == fragment.session && session.running;
                    fragment.cancelSession(session);
                    if (sessionValid) {
                        fragment.postToMain(new UploadResultRunnable(listener, 1));
                    }
                }
                return;
            }
        }
    }
}
