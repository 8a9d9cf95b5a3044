/*
 * Exposes the app-mismatch dialog's views as final fields: the two buttons, the message text, the
 * content container and the root FrameLayout. The generated subclass passes them in, already cast,
 * from its bindings array. The zero given to the parent constructor means no observable fields are
 * tracked.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAppMismatchBinding extends ViewDataBinding {
    public final TextView btnCancel;
    public final TextView btnContinue;
    public final LinearLayout dialogContent;
    public final TextView dialogMessage;
    public final FrameLayout root;

    public DialogAppMismatchBinding(DataBindingComponent component, View view
        , TextView btnCancel, TextView btnContinue, LinearLayout dialogContent
        , TextView dialogMessage, FrameLayout root
    ) {
        super(component, view, 0);
        this.btnCancel = btnCancel;
        this.btnContinue = btnContinue;
        this.dialogContent = dialogContent;
        this.dialogMessage = dialogMessage;
        this.root = root;
    }

}
