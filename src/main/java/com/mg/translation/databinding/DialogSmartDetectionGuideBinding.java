/*
 * Keeps only the root FrameLayout of the smart-detection guide dialog as a field and passes zero
 * observable fields to the parent.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSmartDetectionGuideBinding extends ViewDataBinding {
    public final FrameLayout root;

    public DialogSmartDetectionGuideBinding(DataBindingComponent component, View view
        , FrameLayout root
    ) {
        super(component, view, 0);
        this.root = root;
    }

}
