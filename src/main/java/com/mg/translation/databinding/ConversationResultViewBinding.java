/*
 * Holds final references to ten views, namely a constraint-layout root, a recycler view, two text
 * views and six image views, passed in by a concrete binding so callers reach them directly; the
 * base class is told there are no observable fields to watch.
 */
package com.mg.translation.databinding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressLint("RestrictedApi")
public abstract class ConversationResultViewBinding extends ViewDataBinding {
    // Bindable View Fields
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView speechButton;

    @NonNull
    public final ImageView copyButton;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final ImageView favoriteButton;

    /**
     * The binding only stores this RecyclerView; nothing here sets its adapter or layout manager,
     * so the caller has to.
     */
    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView closeButton;


    /**
     * Arguments are stored one to one in this order; a concrete binding must pass them
     * positionally, so swapping two same-typed ImageView arguments would compile but bind the
     * wrong views.
     */
    public ConversationResultViewBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView backButton, TextView titleText, TextView subtitleText, ImageView speechButton,
            ImageView copyButton, ImageView shareButton, ImageView favoriteButton,
            RecyclerView messageList, ConstraintLayout rootLayout, ImageView closeButton) {
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.speechButton = speechButton;
        this.copyButton = copyButton;
        this.shareButton = shareButton;
        this.favoriteButton = favoriteButton;
        this.messageList = messageList;
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
    }

}
