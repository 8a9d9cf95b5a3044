/*
 * Fills the invite screen from one InviteInfoResponse. It ends the fragment's loading state,
 * stores the response in the fragment and writes the invite code, invite count and reward days. It
 * then rebuilds the milestone adapter, where the server's completed list and next milestone are
 * matched by target count, and fills the progress bar and hint from the next milestone. Last, it
 * lets the fragment update its visibility.
 */
package com.pelvalix.translate.google.module.userinfo.invite;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.api.dto.CompletedMilestone;
import com.pelvalix.translate.google.api.dto.InviteInfoResponse;
import com.pelvalix.translate.google.api.dto.Milestone;
import com.pelvalix.translate.google.api.dto.MilestoneProgress;
import com.pelvalix.translate.google.api.dto.NextMilestone;
import com.pelvalix.translate.google.databinding.FragmentInviteBinding;

import java.util.List;

/**
 * Shows the invite info that InviteFragment.loadInviteInfo requested. A failed request arrives as
 * null: the screen keeps what it showed and only the loading state ends.
 */
public final class InviteInfoObserver implements Observer<InviteInfoResponse> {
    public final InviteFragment fragment;

    public InviteInfoObserver(InviteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(InviteInfoResponse info) {
        InviteFragment fragment = this.fragment;
        // Loading ends before the null and detach checks, so a failed or late response still
        // dismisses the dialog.
        fragment.loading = false;
        fragment.dismissLoadingDialog();
        // A detached fragment or a destroyed view gets no UI update, and inviteInfo is left
        // unchanged.
        if (info == null || !fragment.isAdded() || fragment.binding == null) {
            return;
        }
        fragment.inviteInfo = info;
        FragmentInviteBinding binding = fragment.binding;
        binding.userinfoInviteTextView.setText(info.getInviteCode());
        binding.countTextView.setText(String.valueOf(info.getInviteCount()));
        binding.inviterRewardDays.setText(fragment.getString(R.string.milestone_reward_days_format, info.getInviterRewardDays()));
        binding.inviteeRewardDays.setText(fragment.getString(R.string.milestone_reward_days_format, info.getInviteeRewardDays()));

        // Each milestone is completed (the server lists it as completed), in progress (it is the
        // next one) or locked; the rank is its 1-based place in the list.
        MilestoneAdapter adapter = fragment.milestoneAdapter;
        // The list is rebuilt each time, so a response with milestones disabled or a null list
        // leaves it empty and the card hidden.
        adapter.items.clear();
        List<Milestone> milestones = info.getAllMilestones();
        NextMilestone next = info.getNextMilestone();
        if (info.isMilestoneEnabled() && milestones != null) {
            for (int i = 0; i < milestones.size(); i++) {
                Milestone milestone = milestones.get(i);
                MilestoneAdapter.MilestoneItem item = new MilestoneAdapter.MilestoneItem();
                item.milestone = milestone;
                item.progress = i + 1;
                // Matched by target count: the first completed entry with the same count wins, and
                // a null completed list gives null.
                item.completedMilestone = findCompleted(info.getCompletedMilestones(), milestone.getTargetCount());
                if (item.completedMilestone != null) {
                    item.status = MilestoneAdapter.MilestoneStatus.COMPLETED;
                } else if (next != null && next.getTargetCount() == milestone.getTargetCount()) {
                    item.status = MilestoneAdapter.MilestoneStatus.IN_PROGRESS;
                    item.nextMilestone = next;
                } else {
                    item.status = MilestoneAdapter.MilestoneStatus.LOCKED;
                }
                adapter.items.add(item);
            }
        }
        // The whole list was replaced, so the adapter is told that everything changed.
        adapter.notifyDataSetChanged();
        binding.milestoneCard.setVisibility(adapter.items.isEmpty() ? View.GONE : View.VISIBLE);

        // With no next milestone or no progress, the counters and the bar keep their earlier
        // values.
        MilestoneProgress progress = next != null ? next.getProgress() : null;
        if (progress != null) {
            binding.progressCurrent.setText(String.valueOf(progress.getCurrent()));
            binding.progressTarget.setText(String.valueOf(progress.getTarget()));
            binding.milestoneProgressText.setText(fragment.getString(R.string.milestone_progress_format, progress.getCurrent(), progress.getTarget()));
            // With a maximum of 100, getPercentageInt is read directly as a percentage.
            binding.inviteProgress.setMax(100);
            binding.inviteProgress.setProgress(progress.getPercentageInt());
        }
        String hint = next != null ? next.getDescription() : null;
        // A null or empty description clears the hint and hides it.
        binding.nextMilestoneHint.setText(hint);
        binding.nextMilestoneHint.setVisibility(TextUtils.isEmpty(hint) ? View.GONE : View.VISIBLE);
        // Runs last, after inviteInfo and the milestone list have been updated.
        fragment.updateInviteVisibility();
    }

    /**
     * Linear scan; returns null for a null list or when no entry has the target count.
     */
    public static CompletedMilestone findCompleted(List<CompletedMilestone> completed, int targetCount) {
        if (completed != null) {
            for (CompletedMilestone milestone : completed) {
                if (milestone.getTargetCount() == targetCount) {
                    return milestone;
                }
            }
        }
        return null;
    }
}
