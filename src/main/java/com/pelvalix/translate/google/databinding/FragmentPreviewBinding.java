package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPreviewBinding extends ViewDataBinding {
    public final LinearLayout actionContainer;
    public final TextView emptyText;
    public final ProgressBar loadingProgress;
    public final LinearLayout previewContainer;
    public final RecyclerView previewList;

    /**
     * Parameters come in a different order from the field declarations. Subclasses must pass views
     * in parameter order, because swapping the two LinearLayout arguments would still compile.
     */
    public FragmentPreviewBinding(DataBindingComponent _bindingComponent, View _root
        , LinearLayout previewContainer, ProgressBar loadingProgress
        , LinearLayout actionContainer, TextView emptyText
        , RecyclerView previewList) {
        super(_bindingComponent, _root, 0);
        this.actionContainer = actionContainer;
        this.emptyText = emptyText;
        this.loadingProgress = loadingProgress;
        this.previewContainer = previewContainer;
        this.previewList = previewList;
    }

}
