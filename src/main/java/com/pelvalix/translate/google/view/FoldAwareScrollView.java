package com.pelvalix.translate.google.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view of the main screen pages (home tab, text tab, subtitle and list screens); the
 * bindings hold it and the home tab watches its scrolling to load the native ad late.
 */
public class FoldAwareScrollView extends ScrollView {

    public FoldAwareScrollView(Context context) {
        super(context);
    }

    public FoldAwareScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
