/*
 * Abstract holder for a conversation result item that exposes its root ConstraintLayout as
 * itemLayout. It is filled by TranslateConversationResultItemViewBindingImpl and registers no
 * observable fields.
 */
package com.mg.translation.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TranslateConversationResultItemViewBinding extends ViewDataBinding {
    public final ConstraintLayout itemLayout;

    public TranslateConversationResultItemViewBinding(DataBindingComponent _bindingComponent, View _root,
        ConstraintLayout itemLayout) {
        super(_bindingComponent, _root, 0);
        this.itemLayout = itemLayout;
    }
}
