/*
 * Holds six MaterialButtons, two TextInputEditTexts and a RecyclerView as final fields of an
 * abstract ViewDataBinding. A subclass supplies the views found in its layout, and the 0 passed up
 * declares no locally observed fields.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
    public final MaterialButton firstButton;

    public final TextInputEditText firstInput;

    public final TextInputEditText secondInput;

    public final MaterialButton secondButton;

    public final MaterialButton thirdButton;

    public final MaterialButton fourthButton;

    public final MaterialButton fifthButton;

    public final MaterialButton sixthButton;

    public final RecyclerView recyclerView;

    /**
     * Parameters alternate between kinds: firstButton, then both inputs, then the remaining five
     * buttons, then the list. A subclass must pass views in exactly this order, or a wrong view
     * lands in a field of the same type.
     */
    public FragmentFeedbackBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton firstButton, TextInputEditText firstInput, TextInputEditText secondInput, MaterialButton secondButton, MaterialButton thirdButton, MaterialButton fourthButton, MaterialButton fifthButton, MaterialButton sixthButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.recyclerView = recyclerView;
    }
}
