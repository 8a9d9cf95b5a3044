/*
 * Holds fifteen final view references for the history screen, among them six chips, a search
 * field, the history list, a progress bar and a status text. Each is assigned once from the
 * constructor's matching parameter.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;

/**
 * A subclass must locate these views and pass them in. The chips arrive as six separate parameters
 * rather than a collection, so chipFirst through chipSixth are fixed by their position in the
 * parameter list.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
    public final ImageView imageTop;

    public final LinearLayout chipGroupLayout;

    public final TextView titleText;

    public final ImageView imageClear;

    public final Chip chipFirst;

    public final Chip chipSecond;

    public final Chip chipThird;

    public final Chip chipFourth;

    public final Chip chipFifth;

    public final Chip chipSixth;

    public final RecyclerView historyList;

    public final ProgressBar progressBar;

    public final TextView statusText;

    public final TextInputEditText searchInput;

    public final ImageView imageBottom;

    public FragmentHistoryBinding(DataBindingComponent _bindingComponent, View _root,
        ImageView imageTop, LinearLayout chipGroupLayout, TextView titleText,
        ImageView imageClear, Chip chipFirst, Chip chipSecond, Chip chipThird,
        Chip chipFourth, Chip chipFifth, Chip chipSixth, RecyclerView historyList,
        ProgressBar progressBar, TextView statusText, TextInputEditText searchInput,
        ImageView imageBottom) {
        // Zero observable local fields are declared, so ViewDataBinding sets up no change
        // listeners for this binding.
        super(_bindingComponent, _root, 0);
        this.imageTop = imageTop;
        this.chipGroupLayout = chipGroupLayout;
        this.titleText = titleText;
        this.imageClear = imageClear;
        this.chipFirst = chipFirst;
        this.chipSecond = chipSecond;
        this.chipThird = chipThird;
        this.chipFourth = chipFourth;
        this.chipFifth = chipFifth;
        this.chipSixth = chipSixth;
        this.historyList = historyList;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.searchInput = searchInput;
        this.imageBottom = imageBottom;
    }

}
