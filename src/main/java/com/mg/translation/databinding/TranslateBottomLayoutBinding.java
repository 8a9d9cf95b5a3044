/*
 * Abstract holder for a bottom translate panel's eight views as public final fields, filled by
 * TranslateBottomLayoutBindingImpl. No observable fields are registered.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TranslateBottomLayoutBinding extends ViewDataBinding {
    /**
     * Filled from slot 1, id rootView, not from the root slot 0.
     */
    public final LinearLayout rootLayout;
    /**
     * Filled from slot 5, id close_btn.
     */
    public final ImageView closeButton;
    public final EditText inputEdit;
    /**
     * Filled from slot 8, which no entry in the Impl's id map names.
     */
    public final ImageView sendButton;
    public final RecyclerView resultList;
    public final LinearLayout mainCenterLayout;
    /**
     * Filled from slot 2, id source_textview; targetText is slot 4, id to_textview.
     */
    public final TextView sourceText;
    public final TextView targetText;

    public TranslateBottomLayoutBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout rootLayout,
        ImageView closeButton, EditText inputEdit, ImageView sendButton, RecyclerView resultList,
        LinearLayout mainCenterLayout, TextView sourceText, TextView targetText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.inputEdit = inputEdit;
        this.sendButton = sendButton;
        this.resultList = resultList;
        this.mainCenterLayout = mainCenterLayout;
        this.sourceText = sourceText;
        this.targetText = targetText;
    }
}
