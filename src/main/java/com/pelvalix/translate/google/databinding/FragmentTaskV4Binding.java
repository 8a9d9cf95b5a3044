/*
 * Holds typed references to ten views of a layout with a check-in button, a day list, a card, text
 * labels and an ad placeholder frame. The constructor stores each argument in its final field.
 * Several interchangeable subclasses find the views and call this constructor, so every one of
 * them must pass the views in the order declared here. Apart from these fields, the class adds
 * nothing to ViewDataBinding.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * auto gen
 **/
public abstract class FragmentTaskV4Binding extends ViewDataBinding {

    /**
     * Six TextView fields share one type. The constructor assigns them purely by argument
     * position, so a subclass passing two TextViews in swapped order compiles but exposes the
     * wrong labels.
     */
    public final TextView checkInButton;
    public final LinearLayout checkInProgressContainer;
    public final TextView checkInRewardDescTextView;
    public final TextView checkInStreakTextView;
    public final RecyclerView dayRecyclerView;
    public final FrameLayout adPlaceholderLayout;
    public final TextView jifenNumTextView;
    public final TextView jifenTipsTextView;
    public final ImageView tipsImageView;
    public final CardView vipStatusCard;

    public FragmentTaskV4Binding(DataBindingComponent dataBindingComponent, View root,
                                 TextView checkInButton,
                                 LinearLayout checkInProgressContainer,
                                 TextView checkInRewardDescTextView,
                                 TextView checkInStreakTextView,
                                 RecyclerView dayRecyclerView,
                                 FrameLayout adPlaceholderLayout,
                                 TextView jifenNumTextView,
                                 TextView jifenTipsTextView,
                                 ImageView tipsImageView,
                                 CardView vipStatusCard) {
        // Passes 0 local fields, so the base class observes nothing in this layout.
        super(dataBindingComponent, root, 0);
        this.checkInButton = checkInButton;
        this.checkInProgressContainer = checkInProgressContainer;
        this.checkInRewardDescTextView = checkInRewardDescTextView;
        this.checkInStreakTextView = checkInStreakTextView;
        this.dayRecyclerView = dayRecyclerView;
        this.adPlaceholderLayout = adPlaceholderLayout;
        this.jifenNumTextView = jifenNumTextView;
        this.jifenTipsTextView = jifenTipsTextView;
        this.tipsImageView = tipsImageView;
        this.vipStatusCard = vipStatusCard;
    }
}
