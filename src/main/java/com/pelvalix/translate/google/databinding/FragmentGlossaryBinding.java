/*
 * Declares the glossary screen's view references as final fields: the search field, clear button,
 * entry-count text, list and empty-state layout. A subclass fills them once through the
 * constructor.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentGlossaryBinding extends ViewDataBinding {
    public final ImageView clearSearchButton;

    public final TextInputEditText searchEditText;

    public final LinearLayout emptyLayout;

    public final RecyclerView glossaryList;

    public final TextView entryCountText;

    public FragmentGlossaryBinding(DataBindingComponent _bindingComponent, View _root,
        ImageView clearSearchButton, TextInputEditText searchEditText,
        LinearLayout emptyLayout, RecyclerView glossaryList, TextView entryCountText) {
        // The 0 tells ViewDataBinding there are no observable local fields, so this binding
        // registers no data-change listeners.
        super(_bindingComponent, _root, 0);
        this.clearSearchButton = clearSearchButton;
        this.searchEditText = searchEditText;
        this.emptyLayout = emptyLayout;
        this.glossaryList = glossaryList;
        this.entryCountText = entryCountText;
    }

}
