/*
 * Keeps only the root FrameLayout of the usage-stats permission dialog as a field; zero observable
 * fields are registered with the parent.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUsageStatsPermissionBinding extends ViewDataBinding {
    public final FrameLayout root;

    public DialogUsageStatsPermissionBinding(DataBindingComponent component, View view
        , FrameLayout root
    ) {
        super(component, view, 0);
        this.root = root;
    }

}
