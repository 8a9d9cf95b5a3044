/*
 * Binds daily task rows (DayVO) into a BaseQuickAdapter list: title, description, an action
 * button, a reward with its unit, and an icon chosen by type code. The button's text depends on
 * completion and type, while its background and text color depend only on completion. For an
 * unfinished download task (type "2"), the button reads obtain when the named package is installed
 * and download otherwise. formatReward turns the reward, given in hours, into whole minutes when
 * it is under an hour, and into hours otherwise.
 */
package com.pelvalix.translate.google.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.userinfo.task.DayVO;
import com.pelvalix.translate.google.utils.Utils;

import java.text.DecimalFormat;

public class DayItemAdapter extends BaseQuickAdapter<DayVO, QuickViewHolder> {

    public final Context context;
    /**
     * Shows at most one decimal and drops a trailing zero, so 1.5 gives "1.5" and 2.0 gives "2".
     */
    public final DecimalFormat hoursFormat = new DecimalFormat("0.#");

    public DayItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable DayVO data) {
        holder.setText(R.id.day_title_textview, data.title);
        holder.setText(R.id.day_content_textview, data.description);

        // 设置按钮状态和文字
        if (data.completed) {
            // 已完成（已领取）：样式为 outline
            holder.setText(R.id.day_btn, context.getString(com.mg.translation.R.string.task_completed));
        } else {
            // 未完成：样式为 primary
            if ("2".equals(data.type)) {
                // 下载应用
                if (Utils.isAppInstalled(context,data.packageName)) {
                    //已下载过显示领取
                    holder.setText(R.id.day_btn, context.getString(com.mg.translation.R.string.task_obtain));
                } else {
                    // Until the app is installed, the button asks the user to download it instead
                    // of offering the reward.
                    holder.setText(R.id.day_btn, context.getString(com.mg.translation.R.string.task_download_str));
                }
            } else {
                // Every other unfinished type offers the reward directly.
                holder.setText(R.id.day_btn, context.getString(com.mg.translation.R.string.task_obtain));
            }
        }

        // 设置按钮样式：primary 或 outline
        int btnBgRes = data.completed ? R.drawable.bg_button_outline : R.drawable.bg_button_primary;
        // Set on each bind because holders are reused; a recycled completed row would otherwise
        // keep the outline style.
        holder.getView(R.id.day_btn).setBackgroundResource(btnBgRes);
        
        // 设置按钮文字颜色
        int btnTextColor = data.completed ? 
            ContextCompat.getColor(context, R.color.primary_v4) :  // outline 样式：使用主题色
            ContextCompat.getColor(context, android.R.color.white);  // primary 样式：使用白色
        holder.setTextColor(R.id.day_btn, btnTextColor);

        // reward is in hours. The unit label is returned together with the value so the two
        // always match.
        RewardDisplay rewardDisplay = formatReward(data.reward);
        // For example, a reward of 0.5 hours shows "+30" with the minute label.
        holder.setText(R.id.num_textview, "+" + rewardDisplay.value);
        holder.setText(R.id.day_type_imagview, rewardDisplay.unit);
        int icon;
        int iconBackgroundRes;
        int iconTintColor;
        // Type codes outside 1, 2, 3, 7 and 8 fall to the star icon with the hint tint.
        switch (data.type) {
            case "1": // 看视频
                icon = R.drawable.ic_play_arrow_24;
                iconBackgroundRes = R.drawable.bg_task_icon_video;
                iconTintColor = R.color.task_icon_video;
                break;
            case "2"://下载应用
                icon = R.drawable.ic_baseline_cloud_download_24;
                iconBackgroundRes = R.drawable.bg_task_icon_download;
                iconTintColor = R.color.task_icon_download;
                break;
            case "3": // 分享
                icon = R.drawable.ic_share;
                iconBackgroundRes = R.drawable.bg_task_icon_share;
                iconTintColor = R.color.task_icon_share;
                break;
            case "7": // 注册
                icon = R.drawable.ic_invite_users;
                iconBackgroundRes = R.drawable.bg_task_icon_register;
                iconTintColor = R.color.task_icon_register;
                break;
            case "8": //每日奖励
                icon = R.drawable.ic_gift;
                iconBackgroundRes = R.drawable.bg_task_icon_daily;
                iconTintColor = R.color.task_icon_daily;
                break;
            default:
                icon = R.drawable.ic_star_24;
                iconBackgroundRes = R.drawable.bg_task_icon_default;
                iconTintColor = R.color.text_hint_v4;
                break;
        }
        // 设置图标和背景
        ((android.widget.ImageView) holder.getView(R.id.day_icon_imagview)).setImageResource(icon);
        holder.getView(R.id.day_icon_container).setBackgroundResource(iconBackgroundRes);
        ((android.widget.ImageView) holder.getView(R.id.day_icon_imagview)).setColorFilter(ContextCompat.getColor(context, iconTintColor));
    }

    /**
     * Keeps the number and its unit together so the caller cannot pair a value with the wrong
     * label.
     */
    public static class RewardDisplay {
        public final String value;
        public final String unit;

        public RewardDisplay(String value, String unit) {
            this.value = value;
            this.unit = unit;
        }
    }

    /**
     * Zero and negative rewards show "0" with the hour label.
     */
    private RewardDisplay formatReward(float rawValue) {
        if (rawValue <= 0f) {
            return new RewardDisplay("0", context.getString(R.string.time_hour_str));
        }

        // Converts hours to minutes: 0.25 becomes 15.0 and 1.0 becomes 60.0.
        float minutes = rawValue * 60f;
        int roundedMinutes = Math.round(minutes);
        // Minutes are used only when the value is within 0.01 of a whole number from 1 to 59. 0.25
        // passes as 15, 1.0 fails at 60, and 0.123 gives 7.38, which fails and shows as "0.1"
        // hours.
        if (Math.abs(minutes - roundedMinutes) < 0.01f && roundedMinutes > 0 && roundedMinutes < 60) {
            return new RewardDisplay(String.valueOf(roundedMinutes), context.getString(R.string.time_minute_str));
        }

        String formatted = hoursFormat.format(rawValue);
        return new RewardDisplay(formatted, context.getString(R.string.time_hour_str));
    }

    @Override
    public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Every row uses the same day_item_view layout whatever the view type.
        return new QuickViewHolder(R.layout.day_item_view,parent);
    }
}
