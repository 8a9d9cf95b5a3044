/*
 * Holds typed references to nine views of one settings layout, including two seek bars, two
 * RecyclerViews and a CropResultView, for code that configures them. The constructor stores each
 * argument in its same-named final field. The abstract class adds nothing else to ViewDataBinding,
 * so view lookup and rebind state are left to its subclass.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.floatview.CropResultView;

/**
 * auto gen
 **/
public abstract class FragmentSubtitleSettingBinding extends ViewDataBinding {

    public final TextView alphaProgressTextView;
    public final SeekBar alphaSeekBar;
    public final ImageView backButton;
    public final CropResultView cropResultView;
    public final RecyclerView recyclerView;
    public final RelativeLayout typefaceLayout;
    public final TextView typefaceTextView;
    /**
     * Two RecyclerView parameters and two SeekBar parameters share a type. The constructor's
     * argument order therefore decides which list or bar lands in which field, and swapping two of
     * them still compiles.
     */
    public final RecyclerView textColorRecyclerView;
    public final SeekBar textSizeSeekBar;

    public FragmentSubtitleSettingBinding(DataBindingComponent dataBindingComponent, View root,
                                          TextView alphaProgressTextView,
                                          SeekBar alphaSeekBar,
                                          ImageView backButton,
                                          CropResultView cropResultView,
                                          RecyclerView recyclerView,
                                          RelativeLayout typefaceLayout,
                                          TextView typefaceTextView,
                                          RecyclerView textColorRecyclerView,
                                          SeekBar textSizeSeekBar) {

        // Zero local fields, so the base class observes nothing in this layout.
        super(dataBindingComponent, root, 0);
        this.alphaProgressTextView = alphaProgressTextView;
        this.alphaSeekBar = alphaSeekBar;
        this.backButton = backButton;
        this.cropResultView = cropResultView;
        this.recyclerView = recyclerView;
        this.typefaceLayout = typefaceLayout;
        this.typefaceTextView = typefaceTextView;
        this.textColorRecyclerView = textColorRecyclerView;
        this.textSizeSeekBar = textSizeSeekBar;
    }
}
