/*
 * Base binding for a layout with a date-group list and an empty-state layout. It stores the two
 * views a subclass passes in and tells ViewDataBinding there are no observed fields. Callers must
 * pass the root first and the empty-state layout before the component.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentConversationHistoryGroupBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView dateGroupRecyclerView;

    @NonNull
    public final LinearLayout emptyStateLayout;

    public FragmentConversationHistoryGroupBinding(View _root, LinearLayout emptyStateLayout,
            DataBindingComponent _bindingComponent, RecyclerView dateGroupRecyclerView) {
        super(_bindingComponent, _root, 0);
        this.dateGroupRecyclerView = dateGroupRecyclerView;
        this.emptyStateLayout = emptyStateLayout;
    }

}
