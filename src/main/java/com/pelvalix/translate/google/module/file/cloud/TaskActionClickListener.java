/*
 * Click handler shared by the buttons of one task row. The action code fixed at creation decides
 * which callback of the adapter's taskActionListener receives the row's task: 0 open, 1 download,
 * 2 share, and anything else delete. Nothing happens when no listener is set.
 */
package com.pelvalix.translate.google.module.file.cloud;

import android.view.View;

import com.pelvalix.translate.google.module.file.database.entities.DocTranslateTask;

// DocTaskAdapter 中各按钮的点击回调
public final class TaskActionClickListener implements View.OnClickListener {

    public final int action;
    public final DocTaskAdapter.TaskViewHolder holder;
    public final DocTranslateTask task;

    public TaskActionClickListener(DocTaskAdapter.TaskViewHolder holder, DocTranslateTask task, int action) {
        this.action = action;
        this.holder = holder;
        this.task = task;
    }

    @Override
    public final void onClick(View v) {
        // The listener is read from the adapter at click time, so one set after the row was bound
        // still receives the click.
        int act = this.action;
        DocTranslateTask t = this.task;
        DocTaskAdapter.TaskViewHolder h = this.holder;
        switch (act) {
            case 0:
                if (h.adapter.taskActionListener != null) {
                    h.adapter.taskActionListener.onOpen(t);
                }
                break;
            case 1:
                if (h.adapter.taskActionListener != null) {
                    h.adapter.taskActionListener.onDownload(t);
                }
                break;
            case 2:
                if (h.adapter.taskActionListener != null) {
                    h.adapter.taskActionListener.onShare(t);
                }
                break;
            // Any code other than 0, 1 or 2 routes to onDelete.
            default:
                if (h.adapter.taskActionListener != null) {
                    h.adapter.taskActionListener.onDelete(t);
                }
                break;
        }
    }
}
