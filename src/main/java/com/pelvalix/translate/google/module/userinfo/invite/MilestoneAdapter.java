/*
 * Binds a list of MilestoneItem entries to RecyclerView rows, one row per milestone.
 * onBindViewHolder picks the title from the target count and the reward text from a permanent or
 * day-count reward. It then styles the row by status. Completed rows show a check icon and a local
 * completion time; in-progress rows show a number and an optional progress bar; locked rows show a
 * lock icon. MilestoneViewHolder looks up each row's views once.
 */
package com.pelvalix.translate.google.module.userinfo.invite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.api.dto.CompletedMilestone;
import com.pelvalix.translate.google.api.dto.Milestone;
import com.pelvalix.translate.google.api.dto.NextMilestone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class MilestoneAdapter extends RecyclerView.Adapter<MilestoneAdapter.MilestoneViewHolder> {

    public final Context context;
    /**
     * Raw list whose elements are cast to MilestoneItem in onBindViewHolder, so any other element
     * type fails with ClassCastException at bind time.
     */
    public final ArrayList items = new ArrayList();

    /**
     * Row data: milestone supplies title and reward, and status selects the styling. progress is
     * the number shown in in-progress rows. completedMilestone is read only for completed rows and
     * nextMilestone only for in-progress rows.
     */
    public static class MilestoneItem {
        public Milestone milestone;
        public MilestoneStatus status;
        public int progress;
        public CompletedMilestone completedMilestone;
        public NextMilestone nextMilestone;
    }

    /**
     * onBindViewHolder branches on ordinal (0 completed, 1 in progress, 2 locked), so reordering
     * these constants changes which styling each status gets.
     */
    public enum MilestoneStatus {
        COMPLETED,
        IN_PROGRESS,
        LOCKED
    }

    public MilestoneAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final MilestoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_milestone, parent, false);
        return new MilestoneViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(MilestoneViewHolder holder, int position) {
        MilestoneItem item = (MilestoneItem) items.get(position);
        Milestone milestone = item.milestone;
        MilestoneStatus status = item.status;
        int progress = item.progress;
        NextMilestone nextMilestone = item.nextMilestone;
        CompletedMilestone completedMilestone = item.completedMilestone;
        TextView textView = holder.title;
        // 10, 100 and 10000 have titles of their own; any other count, such as 50, uses
        // milestone_target_format filled with 50.
        int targetCount = milestone.getTargetCount();
        if (targetCount == 10) {
            textView.setText(context.getString(R.string.milestone_title_10));
        } else if (targetCount == 100) {
            textView.setText(context.getString(R.string.milestone_title_100));
        } else if (targetCount == 10000) {
            textView.setText(context.getString(R.string.milestone_title_10000));
        } else {
            textView.setText(context.getString(R.string.milestone_target_format, Integer.valueOf(targetCount)));
        }
        // The target line always uses the generic format, even when the title above is one of the
        // special ones.
        holder.target.setText(context.getString(R.string.milestone_target_format, Integer.valueOf(milestone.getTargetCount())));
        TextView rewardText = holder.rewardText;
        // A permanent reward wins over a day count; with neither, the text is cleared so a
        // recycled row does not keep an old reward.
        if (milestone.isPermanentReward()) {
            rewardText.setText(R.string.milestone_reward_permanent);
        } else if (milestone.getRewardDays() != null) {
            rewardText.setText(context.getString(R.string.milestone_reward_days_format, milestone.getRewardDays()));
        } else {
            rewardText.setText("");
        }
        // Each branch sets the icon, rank number, progress container and completion time
        // visibility, because recycled holders keep the previous row's state.
        int ordinal = status.ordinal();
        if (ordinal == 0) {
            holder.statusIconContainer.setBackgroundResource(R.drawable.bg_milestone_icon_completed);
            holder.statusIcon.setVisibility(View.VISIBLE);
            holder.statusIcon.setImageResource(R.drawable.ic_milestone_check);
            holder.statusIcon.setColorFilter(ContextCompat.getColor(context, android.R.color.white));
            holder.rankNumber.setVisibility(View.GONE);
            holder.rewardContainer.setBackgroundResource(R.drawable.bg_milestone_reward_tag_completed);
            holder.progressContainer.setVisibility(View.GONE);
            TextView completedTime = holder.completedTime;
            if (completedMilestone != null && completedMilestone.getCompletedAt() != null) {
                String dateStr = completedMilestone.getCompletedAt();
                // 16 characters is the length of the "yyyy-MM-ddTHH:mm" part of an ISO timestamp,
                // kept if parsing fails.
                int maxLen = 16;
                int endIndex = Math.min(maxLen, dateStr.length());
                try {
                    // The pattern requires milliseconds and a literal Z; a timestamp without them
                    // throws and falls to the catch.
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                    // 服务端时间为 UTC
                    inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date date = inputFormat.parse(dateStr);
                    // Formats in the default locale and, since no time zone is set on this
                    // formatter, in the device's zone.
                    DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                    if (date != null) {
                        dateStr = outputFormat.format(date);
                    }
                } catch (Exception e) {
                    // On a parse failure, shows the raw string cut to at most 16 characters;
                    // Math.min keeps shorter strings whole.
                    dateStr = dateStr.substring(0, endIndex);
                }
                completedTime.setText(context.getString(R.string.milestone_completed_time_format, dateStr));
                completedTime.setVisibility(View.VISIBLE);
            } else {
                completedTime.setVisibility(View.GONE);
            }
        } else if (ordinal != 1) {
            if (ordinal == 2) {
                // Locked rows show a hint-tinted lock icon and the plain reward tag, with progress
                // and completion time hidden.
                holder.statusIconContainer.setBackgroundResource(R.drawable.bg_milestone_icon_locked);
                holder.statusIcon.setVisibility(View.VISIBLE);
                holder.statusIcon.setImageResource(R.drawable.ic_milestone_lock);
                holder.statusIcon.setColorFilter(ContextCompat.getColor(context, R.color.text_hint_v4));
                holder.rankNumber.setVisibility(View.GONE);
                holder.rewardContainer.setBackgroundResource(R.drawable.bg_milestone_reward_tag);
                holder.progressContainer.setVisibility(View.GONE);
                holder.completedTime.setVisibility(View.GONE);
            }
        } else {
            holder.statusIconContainer.setBackgroundResource(R.drawable.bg_milestone_icon_in_progress);
            holder.statusIcon.setVisibility(View.GONE);
            TextView rankNumber = holder.rankNumber;
            rankNumber.setVisibility(View.VISIBLE);
            // The number comes from the item's own progress field, not from nextMilestone.
            rankNumber.setText(String.valueOf(progress));
            rankNumber.setTextColor(ContextCompat.getColor(context, android.R.color.white));
            holder.rewardContainer.setBackgroundResource(R.drawable.bg_milestone_reward_tag_in_progress);
            // Without progress details, the bar section is hidden while the rest of the row is
            // still styled as in progress.
            if (nextMilestone != null && nextMilestone.getProgress() != null) {
                holder.progressContainer.setVisibility(View.VISIBLE);
                int currentCount = nextMilestone.getProgress().getCurrent();
                int nextTargetCount = nextMilestone.getProgress().getTarget();
                int percentage = nextMilestone.getProgress().getPercentageInt();
                holder.progressText.setText(context.getString(R.string.milestone_progress_format, currentCount, nextTargetCount));
                holder.progressPercentage.setText(context.getString(R.string.milestone_progress_percentage_format, Integer.valueOf(percentage)));
                // The maximum is fixed at 100, so a percentage of 45 fills 45 percent of the bar
                // directly.
                holder.progressBar.setMax(100);
                holder.progressBar.setProgress(percentage);
            } else {
                holder.progressContainer.setVisibility(View.GONE);
            }
            holder.completedTime.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class MilestoneViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout statusIconContainer;
        public final ImageView statusIcon;
        public final TextView rankNumber;
        public final TextView title;
        public final TextView target;
        public final LinearLayout rewardContainer;
        public final TextView rewardText;
        public final LinearLayout progressContainer;
        public final TextView progressText;
        public final TextView progressPercentage;
        public final ProgressBar progressBar;
        public final TextView completedTime;

        /**
         * Finds each view once per holder, so later binds reuse the references.
         */
        public MilestoneViewHolder(View view) {
            super(view);
            statusIconContainer = view.findViewById(R.id.milestone_status_icon_container);
            statusIcon = view.findViewById(R.id.milestone_status_icon);
            rankNumber = view.findViewById(R.id.milestone_rank_number);
            title = view.findViewById(R.id.milestone_title);
            target = view.findViewById(R.id.milestone_target);
            rewardContainer = view.findViewById(R.id.milestone_reward_container);
            rewardText = view.findViewById(R.id.milestone_reward_text);
            progressContainer = view.findViewById(R.id.milestone_progress_container);
            progressText = view.findViewById(R.id.milestone_progress_text);
            progressPercentage = view.findViewById(R.id.milestone_progress_percentage);
            progressBar = view.findViewById(R.id.milestone_progress_bar);
            completedTime = view.findViewById(R.id.milestone_completed_time);
        }
    }

}
