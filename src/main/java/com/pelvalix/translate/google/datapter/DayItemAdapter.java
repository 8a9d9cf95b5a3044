/*
 * Renders task rows from DayVO items: title, content, a points badge, a type icon, a type label
 * and an action button. The button's text and style depend on completion and task type. An open
 * task of type "2" reads obtain when the file at its path is already downloaded and download
 * otherwise. Every other item reads completed or obtain according to isCompleted.
 */
package com.pelvalix.translate.google.datapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.userinfo.task.DayVO;
import com.pelvalix.translate.google.utils.FileUtils;

import java.util.List;

import viewholder.BaseViewHolder;

public class DayItemAdapter extends BaseQuickAdapter<DayVO, BaseViewHolder> {

    private final Context mContext;

    public DayItemAdapter(Context context, List<DayVO> data){
        super(data);
        this.mContext = context;
    }
    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @Nullable DayVO item) {
        holder.setText(R.id.day_title_textview, item.getTitle());
        holder.setText(R.id.day_content_textview, item.getContent());
        // Download tasks: button text depends on whether the download is already done
        if (!item.isCompleted() && "2".equals(item.getType())) {
            // The download check runs on every bind, so the button switches from download to
            // obtain once the file exists and the row is rebound.
            if(FileUtils.isDownloaded(mContext, item.getFilePath())) {
                holder.setText(R.id.day_btn, mContext.getString(R.string.task_obtain));
            } else {
                holder.setText(R.id.day_btn, mContext.getString(R.string.task_download_str));
            }
            // Open download tasks always use the active style, whatever their download state.
            holder.setBackgroundResource(R.id.day_btn, R.drawable.task_btn_bg);
            holder.setTextColor(R.id.day_btn, ContextCompat.getColor(mContext, R.color.white));
        } else {
            // Example: a completed type "1" task shows the completed text on task_btn_complete_bg
            // in color_41bdff, while an open one shows obtain on task_btn_bg in white.
            holder.setText(R.id.day_btn, item.isCompleted() ? mContext.getString(R.string.task_completed) : mContext.getString(R.string.task_obtain));
            holder.setBackgroundResource(R.id.day_btn, item.isCompleted() ? R.drawable.task_btn_complete_bg : R.drawable.task_btn_bg);
            holder.setTextColor(R.id.day_btn, ContextCompat.getColor(mContext, item.isCompleted() ?  R.color.color_41bdff : R.color.white));
        }
        // The points get a leading plus sign, so a value of 5 is shown as "+5".
        holder.setText(R.id.num_textview, "+" + item.getPoints());
        // Type codes are strings. "1" and "8" share the play icon, and any code without a case
        // here falls back to the default icon.
        switch (item.getType()) {
            case "1":
                holder.setImageResource(R.id.day_icon_imagview, R.mipmap.task_play_icon);
                break;
            case "2":
                holder.setImageResource(R.id.day_icon_imagview, R.mipmap.task_down_icon);
                break;
            case "3":
                holder.setImageResource(R.id.day_icon_imagview, R.mipmap.task_share_icon);
                break;
            case "7":
                holder.setImageResource(R.id.day_icon_imagview, R.mipmap.task_register_icon);
                break;
            case "8":
                holder.setImageResource(R.id.day_icon_imagview, R.mipmap.task_play_icon);
                break;
            default:
                holder.setImageResource(R.id.day_icon_imagview, R.mipmap.task_pingjia_icon);
        }

        holder.setText(R.id.day_type_imagview, item.getTypeText());
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(R.layout.day_item_view, parent);
    }
}
