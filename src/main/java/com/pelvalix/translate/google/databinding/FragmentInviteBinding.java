/*
 * Declares sixteen final view references for an invite screen, covering text labels, cards, a
 * progress bar, a list and clickable containers. The constructor copies each argument into its
 * field and passes 0 observable fields to ViewDataBinding, so this class holds views but no bound
 * data. FragmentInviteBindingImpl finds the views in the layout and calls this constructor with
 * them.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentInviteBinding extends ViewDataBinding {
          @NonNull
          public final TextView countTextView;
          @NonNull
          public final FrameLayout inviteCopyIcon;
          @NonNull
          public final LinearLayout inviteEnterCodeButton;
          @NonNull
          public final CardView inviteEnterCodeCard;
          @NonNull
          public final ProgressBar inviteProgress;
          @NonNull
          public final TextView inviteRulesContentText;
          @NonNull
          public final TextView inviteeRewardDays;
          @NonNull
          public final TextView inviterRewardDays;
          @NonNull
          public final CardView milestoneCard;
          @NonNull
          public final TextView milestoneProgressText;
          /**
           * Only the RecyclerView itself is held; this class sets no adapter or layout manager on
           * it.
           */
          @NonNull
          public final RecyclerView milestoneRecyclerView;
          @NonNull
          public final TextView nextMilestoneHint;
          @NonNull
          public final TextView progressCurrent;
          @NonNull
          public final TextView progressTarget;
          @NonNull
          public final TextView userinfoInviteTextView;
          @NonNull
          public final LinearLayout userinfoLoginoutButton;

          /**
           * Parameters are sorted by field name, which is not the slot order of the Impl's array.
           * Nine of the sixteen are TextView, so two swapped arguments compile and bind the wrong
           * labels.
           */
          public FragmentInviteBinding(final DataBindingComponent dataBindingComponent, final View view, final TextView countTextView, final FrameLayout inviteCopyIcon, final LinearLayout inviteEnterCodeButton, final CardView inviteEnterCodeCard, final ProgressBar inviteProgress, final TextView inviteRulesContentText, final TextView inviteeRewardDays, final TextView inviterRewardDays, final CardView milestoneCard, final TextView milestoneProgressText, final RecyclerView milestoneRecyclerView, final TextView nextMilestoneHint, final TextView progressCurrent, final TextView progressTarget, final TextView userinfoInviteTextView, final LinearLayout userinfoLoginoutButton) {
                    // Zero observable local fields means no field listeners are created for this
                    // binding.
                    super(dataBindingComponent, view, 0);
                    this.countTextView = countTextView;
                    this.inviteCopyIcon = inviteCopyIcon;
                    this.inviteEnterCodeButton = inviteEnterCodeButton;
                    this.inviteEnterCodeCard = inviteEnterCodeCard;
                    this.inviteProgress = inviteProgress;
                    this.inviteRulesContentText = inviteRulesContentText;
                    this.inviteeRewardDays = inviteeRewardDays;
                    this.inviterRewardDays = inviterRewardDays;
                    this.milestoneCard = milestoneCard;
                    this.milestoneProgressText = milestoneProgressText;
                    this.milestoneRecyclerView = milestoneRecyclerView;
                    this.nextMilestoneHint = nextMilestoneHint;
                    this.progressCurrent = progressCurrent;
                    this.progressTarget = progressTarget;
                    this.userinfoInviteTextView = userinfoInviteTextView;
                    this.userinfoLoginoutButton = userinfoLoginoutButton;
          }
}
