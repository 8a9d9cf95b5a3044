/*
 * Declares the four row views and the item variable for the item_vosk_language layout, and leaves
 * setItem to the implementing class, which stores the item and rebinds. inflate goes through
 * DataBindingUtil with that layout id, so the object returned is whichever binding class the
 * library maps to it, and attachToRoot has the usual LayoutInflater meaning.
 */
package com.pelvalix.translate.google.databinding;

import com.pelvalix.translate.google.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.dialog.vosk.VoskLanguageItem;

public abstract class ItemVoskLanguageBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final TextView labelTextView;
    public final ImageView radioIcon;
    public final TextView sizeTextView;
    public final TextView statusTextView;
    /**
     * Last value passed to setItem, read by executeBindings on each pass; it may be null.
     */
    public VoskLanguageItem item;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemVoskLanguageBinding(DataBindingComponent dataBindingComponent, View root_, TextView statusTextView,
            ImageView radioIcon, TextView labelTextView, TextView sizeTextView) {
        // Registers zero observable fields, so no field-change listener is attached for this
        // binding.
        super(dataBindingComponent, root_, 0);
        this.statusTextView = statusTextView;
        this.radioIcon = radioIcon;
        this.labelTextView = labelTextView;
        this.sizeTextView = sizeTextView;
    }

    public abstract void setItem(VoskLanguageItem item);

  public static ItemVoskLanguageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_vosk_language, root, attachToRoot);
  }
}
