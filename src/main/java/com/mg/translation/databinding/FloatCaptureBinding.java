/*
 * Base binding for the floating capture view; it holds no view fields and passes the caller's
 * local field count to the parent.
 */
package com.mg.translation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FloatCaptureBinding extends ViewDataBinding {

    public FloatCaptureBinding(Object bindingComponent, View view, int localFieldCount
    ) {
        super(bindingComponent, view, localFieldCount);
    }

}
