/*
 * Exposes five views of an account layout as final fields and declares no variables, so the
 * subclass has nothing to bind. The constructor only stores the views it receives; which view
 * fills each field is decided by the subclass from its bindings array.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MgAccountLayoutBinding extends ViewDataBinding {

    public final LinearLayout layoutInvite;
    public final RelativeLayout layoutBottom;
    public final RelativeLayout layoutTop;
    public final MaterialButton loginButton;
    public final TextView userinfoTextView;

    public MgAccountLayoutBinding(DataBindingComponent dataBindingComponent, View root_, RelativeLayout layoutTop,
            RelativeLayout layoutBottom, LinearLayout layoutInvite, TextView userinfoTextView, MaterialButton loginButton) {
        // Registers zero observable fields.
        super(dataBindingComponent, root_, 0);
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.layoutInvite = layoutInvite;
        this.userinfoTextView = userinfoTextView;
        this.loginButton = loginButton;
    }

}
