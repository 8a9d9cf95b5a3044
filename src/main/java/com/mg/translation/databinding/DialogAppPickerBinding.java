/*
 * Exposes the app-picker dialog's views as final fields: the app list RecyclerView, the close
 * button, the content container, the root FrameLayout and the loading ProgressBar. The generated
 * subclass supplies them already cast. The parent is told there are zero observable fields, so
 * nothing here reacts to data changes.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogAppPickerBinding extends ViewDataBinding {
    public final RecyclerView appList;
    public final ImageView btnClose;
    public final LinearLayout dialogContent;
    public final FrameLayout root;
    public final ProgressBar loadingProgress;

    public DialogAppPickerBinding(DataBindingComponent component, View view
        , RecyclerView appList, ImageView btnClose, LinearLayout dialogContent
        , FrameLayout root, ProgressBar loadingProgress
    ) {
        super(component, view, 0);
        this.appList = appList;
        this.btnClose = btnClose;
        this.dialogContent = dialogContent;
        this.root = root;
        this.loadingProgress = loadingProgress;
    }

}
