/*
 * Builds the invite screen binding from a 24-entry array. mapBindings places each of 23 listed ids
 * at its slot; sixteen of those views go to FragmentInviteBinding fields and seven more are cast
 * only as locals. After construction mDirtyFlags is 1, so a pass is pending. executeBindings()
 * clears the flag, hasPendingBindings() reports it, and invalidateAll() sets it again and
 * schedules a rebind, each under the instance lock.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;

/**
 * Invite screen binding with no variables, so executeBindings() only clears the pending flag.
 */
public class FragmentInviteBindingImpl extends FragmentInviteBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero means no pass is pending. invalidateAll() sets it to 1 and executeBindings() sets it
     * back to 0.
     */
    public long mDirtyFlags;

    static {
        // Slots run from 1 to 23 with none repeated, so each id has its own array entry; slot 0 is
        // read in the constructor as a FrameLayout.
        sViewsWithIds = new SparseIntArray();
        FragmentInviteBindingImpl.sViewsWithIds.put(R.id.userinfo_invite_textview, 1);
        FragmentInviteBindingImpl.sViewsWithIds.put(R.id.invite_copy_icon, 2);
        FragmentInviteBindingImpl.sViewsWithIds.put(R.id.userinfo_loginout_button, 3);
        FragmentInviteBindingImpl.sViewsWithIds.put(R.id.basic_reward_card, 4);
        FragmentInviteBindingImpl.sViewsWithIds.put(R.id.inviter_reward_days, 5);
        FragmentInviteBindingImpl.sViewsWithIds.put(R.id.invitee_reward_days, 6);
        FragmentInviteBindingImpl.sViewsWithIds.put(R.id.count_textview, 7);
        FragmentInviteBindingImpl.sViewsWithIds.put(R.id.next_milestone_hint, 8);
        FragmentInviteBindingImpl.sViewsWithIds.put(R.id.invite_progress, 9);
        FragmentInviteBindingImpl.sViewsWithIds.put(R.id.progress_current, 10);
        FragmentInviteBindingImpl.sViewsWithIds.put(R.id.progress_target, 11);
        FragmentInviteBindingImpl.sViewsWithIds.put(R.id.milestone_card, 12);
        FragmentInviteBindingImpl.sViewsWithIds.put(R.id.milestone_progress_text, 13);
        FragmentInviteBindingImpl.sViewsWithIds.put(R.id.milestone_recycler_view, 14);
        FragmentInviteBindingImpl.sViewsWithIds.put(R.id.invite_enter_code_card, 15);
        FragmentInviteBindingImpl.sViewsWithIds.put(R.id.enter_code_icon_container, 16);
        FragmentInviteBindingImpl.sViewsWithIds.put(R.id.enter_code_icon, 17);
        FragmentInviteBindingImpl.sViewsWithIds.put(R.id.enter_code_title, 18);
        FragmentInviteBindingImpl.sViewsWithIds.put(R.id.enter_code_subtitle, 19);
        FragmentInviteBindingImpl.sViewsWithIds.put(R.id.invite_enter_code_button, 20);
        FragmentInviteBindingImpl.sViewsWithIds.put(R.id.invite_enter_code_icon, 21);
        FragmentInviteBindingImpl.sViewsWithIds.put(R.id.invite_enter_code_text, 22);
        FragmentInviteBindingImpl.sViewsWithIds.put(R.id.invite_rules_content_text, 23);
    }

    public FragmentInviteBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // 24 is the highest slot, 23, plus one.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 24, null, sViewsWithIds));
    }

    private FragmentInviteBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Arguments follow the base constructor's name-sorted order, not slot order: slot 7 comes
        // first and slot 1 comes fifteenth. Swapping two TextView slots would compile and bind the
        // wrong views.
        super(dataBindingComponent, view,
                (TextView) bindings[7], (FrameLayout) bindings[2], (LinearLayout) bindings[20],
                (CardView) bindings[15], (ProgressBar) bindings[9], (TextView) bindings[23],
                (TextView) bindings[6], (TextView) bindings[5], (CardView) bindings[12],
                (TextView) bindings[13], (RecyclerView) bindings[14], (TextView) bindings[8],
                (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[1],
                (LinearLayout) bindings[3]);
        // These seven views are resolved and cast, so a type mismatch in the layout throws
        // ClassCastException here, but no field keeps them.
        final CardView basicRewardCard = (CardView) bindings[4];
        final ImageView enterCodeIcon = (ImageView) bindings[17];
        final FrameLayout enterCodeIconContainer = (FrameLayout) bindings[16];
        final TextView enterCodeSubtitle = (TextView) bindings[19];
        final TextView enterCodeTitle = (TextView) bindings[18];
        final ImageView inviteEnterCodeIcon = (ImageView) bindings[21];
        final TextView inviteEnterCodeText = (TextView) bindings[22];
        // invalidateAll() below replaces this, leaving the flag at 1.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag((Object) null);
        // setRootTag attaches this binding to the root view after the tag on slot 0 has been
        // cleared.
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * A pass has no values to write, so it only resets the flag; hasPendingBindings() then returns
     * false until invalidateAll() runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Runs after the lock is released and schedules a pass rather than calling
        // executeBindings() at once.
        this.requestRebind();
    }

    /**
     * The base constructor passed 0 observable fields, so no field change can call for a rebind
     * and the answer is always false.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Returns false for every id, so a caller can set no variable on this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
