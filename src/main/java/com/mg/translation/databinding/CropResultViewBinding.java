/*
 * Holds the two views of the crop result layout as final fields: the root RelativeLayout and the
 * TextView for the translated text, which the generated subclass fills from its bindings array.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CropResultViewBinding extends ViewDataBinding {
    public final RelativeLayout root;
    public final TextView translateText;

    public CropResultViewBinding(DataBindingComponent component, View view
        , RelativeLayout root, TextView translateText
        ) {
        // Zero local fields, matching a onFieldChange() that never handles changes.
        super(component, view, 0);
        this.root = root;
        this.translateText = translateText;
    }

}
