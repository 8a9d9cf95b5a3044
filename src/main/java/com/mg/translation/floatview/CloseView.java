/*
 * Inflates the close-view layout into this LinearLayout and adds no behaviour of its own; the
 * binding is discarded because nothing in the class refers to it.
 */
package com.mg.translation.floatview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.mg.translation.R;

/**
 * 关闭view
 */
@SuppressLint("ViewConstructor")
public class CloseView extends LinearLayout {
    public CloseView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        DataBindingUtil.inflate(inflater, R.layout.translation_close_view, this, true, null);
    }

}
