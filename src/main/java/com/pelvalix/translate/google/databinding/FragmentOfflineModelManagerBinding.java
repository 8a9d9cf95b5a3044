/*
 * Abstract base binding that holds eight views of a layout as public final fields for subclasses
 * to fill. It tracks no observable fields, so it passes 0 to ViewDataBinding, and its constructor
 * only stores the views it is given.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentOfflineModelManagerBinding extends ViewDataBinding {
    public final TextView preloadButton;
    public final ImageView backButton;
    public final TextView btnRefresh;
    public final ProgressBar progressLoading;
    public final ProgressBar progressBar;
    public final LinearLayout progressLayout;
    public final RecyclerView recyclerView;
    public final TextView progressText;

    /**
     * The parameters run in a different order from the field declarations.
     * FragmentOfflineModelManagerBindingImpl passes slot 5 first, so btn_download_all becomes
     * preloadButton.
     */
    public FragmentOfflineModelManagerBinding(DataBindingComponent _bindingComponent, View _root
        , TextView preloadButton, TextView btnRefresh, ProgressBar progressLoading
        , ProgressBar progressBar, RecyclerView recyclerView
        , TextView progressText, ImageView backButton, LinearLayout progressLayout) {
        super(_bindingComponent, _root, 0);
        this.preloadButton = preloadButton;
        this.btnRefresh = btnRefresh;
        this.progressLoading = progressLoading;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.progressText = progressText;
        this.backButton = backButton;
        this.progressLayout = progressLayout;
    }

    public static final int DEFAULT_TAG_ID = 0;
}
