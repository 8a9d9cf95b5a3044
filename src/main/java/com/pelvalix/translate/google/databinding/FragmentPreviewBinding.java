/*
 * Abstract base binding for a layout with a recycler view plus empty, loading and page-indicator
 * views, all kept as public final fields. It tracks no observable fields, hence the 0 passed to
 * ViewDataBinding.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPreviewBinding extends ViewDataBinding {
    public final LinearLayout pageIndicatorLayout;
    public final TextView pageIndicatorText;
    public final ProgressBar loadingView;
    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;

    /**
     * The arguments arrive in a different order from the field declarations, with emptyView first
     * and recyclerView last, so a subclass must pass them in this parameter order.
     */
    public FragmentPreviewBinding(DataBindingComponent _bindingComponent, View _root
        , LinearLayout emptyView, ProgressBar loadingView
        , LinearLayout pageIndicatorLayout, TextView pageIndicatorText
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.pageIndicatorLayout = pageIndicatorLayout;
        this.pageIndicatorText = pageIndicatorText;
        this.loadingView = loadingView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

}
