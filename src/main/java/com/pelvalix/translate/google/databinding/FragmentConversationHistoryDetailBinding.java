package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the title, the list and its empty-state layout.
 */
public abstract class FragmentConversationHistoryDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView conversationRecyclerView;

    @NonNull
    public final LinearLayout emptyStateLayout;

    @NonNull
    public final TextView titleView;

    /**
     * Parameter order (root, empty-state layout, component, list, title) differs from field order.
     * Callers pass arguments by position.
     */
    public FragmentConversationHistoryDetailBinding(View _root, LinearLayout emptyStateLayout,
        DataBindingComponent _bindingComponent, RecyclerView conversationRecyclerView, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.conversationRecyclerView = conversationRecyclerView;
        this.emptyStateLayout = emptyStateLayout;
        this.titleView = titleView;
    }

}
