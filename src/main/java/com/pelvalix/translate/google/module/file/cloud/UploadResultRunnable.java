/*
 * Main-thread follow-up after CloudTaskActionRunnable tries to store a new task. Both outcomes
 * hide the progress UI and reset the fragment's state. Code 0 shows a long upload-complete toast,
 * and any other code shows a short failure toast.
 */
package com.pelvalix.translate.google.module.file.cloud;

import android.widget.Toast;

import com.pelvalix.translate.google.R;

// 任务保存结果提示：0 为成功，其他为失败
public final class UploadResultRunnable implements Runnable {
    public final int action;
    public final TaskCreatedListener listener;

    public UploadResultRunnable(TaskCreatedListener listener, int action) {
        this.action = action;
        this.listener = listener;
    }

    @Override
    public final void run() {
        int action = this.action;
        TaskCreatedListener listener = this.listener;
        switch (action) {
            case 0:
                listener.fragment.hideProgress();
                // The toast uses the fragment's application context rather than its activity.
                Toast.makeText(listener.fragment.appContext, R.string.cloud_translate_upload_complete, Toast.LENGTH_LONG).show();
                listener.fragment.resetState();
                return;
            default:
                // Same steps as the success branch, differing only in the message and toast
                // length.
                listener.fragment.hideProgress();
                Toast.makeText(listener.fragment.appContext, R.string.operation_failed, Toast.LENGTH_SHORT).show();
                listener.fragment.resetState();
                return;
        }
    }
}
