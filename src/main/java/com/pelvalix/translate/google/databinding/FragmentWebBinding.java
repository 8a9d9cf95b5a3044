/*
 * Abstract holder for four views: a progress bar, two RelativeLayouts and an X5WebView, each
 * stored once by the constructor. Passing 0 to ViewDataBinding means no observable fields are
 * tracked.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.web.base.X5WebView;

public abstract class FragmentWebBinding extends ViewDataBinding {

    public final RelativeLayout contentLayout;
    public final RelativeLayout netErrorLayout;
    public final ProgressBar progressBar;
    public final X5WebView webView;

    public FragmentWebBinding(DataBindingComponent component, View root, ProgressBar progressBar, RelativeLayout netErrorLayout, RelativeLayout contentLayout, X5WebView webView) {
        super(component, root, 0);
        this.progressBar = progressBar;
        this.netErrorLayout = netErrorLayout;
        this.contentLayout = contentLayout;
        this.webView = webView;
    }
}
