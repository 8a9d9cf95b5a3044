/*
 * Abstract binding with no view fields; it only forwards the binding component, root and local
 * field count to the base class.
 */
package com.mg.translation.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressLint("RestrictedApi")
public abstract class AiExplainPopupBinding extends ViewDataBinding {
    public AiExplainPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
