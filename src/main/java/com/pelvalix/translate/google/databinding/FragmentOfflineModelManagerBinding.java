package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds direct references to the offline model manager views and has no binding variables.
 */
public abstract class FragmentOfflineModelManagerBinding extends ViewDataBinding {
    public final TextView btnDownloadAll;
    public final TextView btnRefresh;
    public final ProgressBar progressLoading;
    public final ProgressBar progressStorage;
    public final RecyclerView rvDownloadedModels;
    public final TextView tvDownloadedCount;

    /**
     * Subclasses must pass views in this parameter order, which differs from the field order.
     */
    public FragmentOfflineModelManagerBinding(DataBindingComponent _bindingComponent, View _root
        , TextView btnDownloadAll, TextView btnRefresh, ProgressBar progressLoading
        , ProgressBar progressStorage, RecyclerView rvDownloadedModels
        , TextView tvDownloadedCount) {
        // The 0 tells the base class there are no observable fields to track.
        super(_bindingComponent, _root, 0);
        this.btnDownloadAll = btnDownloadAll;
        this.btnRefresh = btnRefresh;
        this.progressLoading = progressLoading;
        this.progressStorage = progressStorage;
        this.rvDownloadedModels = rvDownloadedModels;
        this.tvDownloadedCount = tvDownloadedCount;
    }

    public static final int DEFAULT_TAG_ID = 0;
}
