package com.pelvalix.translate.google.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The language name shown in a pill of the language bar; a plain text view.
 */
public class LanguagePillTextView extends AppCompatTextView {

    public LanguagePillTextView(Context context) {
        super(context);
    }

    public LanguagePillTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
