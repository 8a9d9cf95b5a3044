/*
 * Abstract binding exposing a drag-and-scale view and a select-button view from a location layout,
 * with 0 observable fields.
 */
package com.mg.translation.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.view.DragScaleView;
import com.mg.translation.view.SelectBtnView;

public abstract class SelectLocationViewBinding extends ViewDataBinding {

    public SelectLocationViewBinding(DataBindingComponent bindingComponent, View root,
                                DragScaleView dragScaleView, SelectBtnView selectButton) {
        super(bindingComponent, root, 0);
        this.dragScaleView = dragScaleView;
        this.selectButton = selectButton;
    }

    /**
     * Both views are final and set once by the constructor.
     */
    public final DragScaleView dragScaleView;
    public final SelectBtnView selectButton;
}
