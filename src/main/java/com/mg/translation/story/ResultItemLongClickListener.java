/*
 * On long press, builds a labelled copy of the whole item, copies it to the clipboard through the
 * adapter's context, and then calls the listener's onLongClick hook. Text items contribute source,
 * translation and explanation, each with its own label. Other items contribute the scene
 * description. Any field that is null or empty is left out together with its label.
 */
package com.mg.translation.story;

import android.text.TextUtils;
import android.view.View;

import com.mg.base.BaseUtils;

public final class ResultItemLongClickListener implements View.OnLongClickListener {
    public final SmartDetectionResultAdapter.ViewHolder viewHolder;
    public final SmartDetectionResultItem item;

    public ResultItemLongClickListener(SmartDetectionResultAdapter.ViewHolder viewHolder, SmartDetectionResultItem item) {
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        SmartDetectionResultAdapter adapter = viewHolder.adapter;
        String textToCopy;

        StringBuilder fullContentBuilder = new StringBuilder();
        SmartDetectionResultItem currentItem = item;

        if (currentItem.isText()) {
            if (!TextUtils.isEmpty(currentItem.mainText)) {
                fullContentBuilder.append("原文: ").append(currentItem.mainText).append("\n");
            }

            if (!TextUtils.isEmpty(currentItem.detailText)) {
                fullContentBuilder.append("译文: ").append(currentItem.detailText).append("\n");
            }

            if (!TextUtils.isEmpty(currentItem.extraText)) {
                fullContentBuilder.append("AI解释: ").append(currentItem.extraText);
            }
        } else if (!TextUtils.isEmpty(currentItem.sceneText)) {
            fullContentBuilder.append("场景描述: ").append(currentItem.sceneText);
        }

        // The trim drops a trailing newline when the last field appended was mainText or
        // detailText; for example, only mainText and detailText set gives two lines with no final
        // line break.
        textToCopy = fullContentBuilder.toString().trim();

        if (textToCopy != null && !textToCopy.isEmpty()) {
            BaseUtils.copyToClipboard(adapter.context, textToCopy);

            SmartDetectionResultAdapter.OnItemClickListener listener = adapter.itemClickListener;
            if (listener != null) {
                listener.onItemLongClick();
            }
        }

        // True is returned even when nothing was copied, so every long press is reported as
        // consumed.
        return true;
    }
}
