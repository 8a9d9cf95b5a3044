/*
 * Exposes the RecyclerView and tip text view of its layout as final fields and declares no
 * variables; the subclass decides which located view fills each field.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TranslateModeViewBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView tipTextView;

    public TranslateModeViewBinding(DataBindingComponent dataBindingComponent, View root_, RecyclerView recyclerView,
            TextView tipTextView) {
        // Registers zero observable fields, so nothing here triggers onFieldChange.
        super(dataBindingComponent, root_, 0);
        this.recyclerView = recyclerView;
        this.tipTextView = tipTextView;
    }

}
