/*
 * Binding for a glossary entry row: one ImageView and four TextViews stored as final fields, each
 * assigned once in the constructor.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGlossaryEntryBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ImageView iconImage;
    public final TextView sourceText;
    public final TextView translatedText;
    public final TextView languagePairText;
    public final TextView createdAtText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The four TextView parameters share a type, so swapping two of them compiles and wires the
     * wrong view.
     */
    public ItemGlossaryEntryBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView iconImage, TextView sourceText, TextView translatedText, TextView languagePairText
        , TextView createdAtText) {
        // The 0 here matches LOCAL_FIELD_COUNT, so the binding watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.sourceText = sourceText;
        this.translatedText = translatedText;
        this.languagePairText = languagePairText;
        this.createdAtText = createdAtText;
    }

}
