/*
 * Handles taps on a smart-detection result row, with behaviour chosen by an integer action type
 * fixed at construction. Type 0 copies the item's text to the clipboard through the adapter's
 * context and then calls the adapter's listener. Every other type hands an ItemToggleRunnable for
 * the row's current position to the adapter's runAfterLayout with delay 0. The view holder is the
 * route to the adapter, whose context and listener are shared by all rows.
 */
package com.mg.translation.story;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.base.BaseUtils;

public final class ResultItemClickListener implements View.OnClickListener {
    public final int actionType;  // 区分不同点击类型
    public final SmartDetectionResultAdapter.ViewHolder viewHolder;  // ViewHolder 对象
    public final SmartDetectionResultItem item;  // SmartDetectionResultItem 对象

    public ResultItemClickListener(int actionType, SmartDetectionResultAdapter.ViewHolder viewHolder, SmartDetectionResultItem item) {
        this.actionType = actionType;
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // 根据 actionType 执行不同的逻辑
        switch (this.actionType) {
            case 0: {
                // 处理复制事件
                SmartDetectionResultAdapter adapter = viewHolder.adapter;
                // Text items copy detailText and all other items copy sceneText; null or empty
                // text copies nothing and skips the listener callback as well.
                String textToCopy = item.isText() ? item.detailText : item.sceneText;
                if (textToCopy != null && !textToCopy.isEmpty()) {
                    BaseUtils.copyToClipboard(adapter.context, textToCopy);
                    SmartDetectionResultAdapter.OnItemClickListener listener = adapter.itemClickListener;
                    if (listener != null) {
                        listener.onItemClick();
                    }
                }
                break;
            }
            case 1: {
                // 处理点击事件（展开/收起）
                int currentPosition = viewHolder.getBindingAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION) {
                    viewHolder.adapter.runAfterLayout(0, new ItemToggleRunnable(currentPosition, viewHolder, item));
                }
                break;
            }
            default: {
                // 其他类型的点击事件（展开/收起）
                int currentPosition = viewHolder.getBindingAdapterPosition();
                SmartDetectionResultAdapter adapter = viewHolder.adapter;
                if (currentPosition != RecyclerView.NO_POSITION) {
                    adapter.runAfterLayout(0, new ItemToggleRunnable(currentPosition, viewHolder, item));
                }
                if (adapter.itemClickListener != null) {
                    viewHolder.getBindingAdapterPosition();
                }
                break;
            }
        }
    }
}
