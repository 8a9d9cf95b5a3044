package com.pelvalix.translate.google.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import androidx.window.java.layout.WindowInfoTrackerCallbackAdapter;
import androidx.window.layout.FoldingFeature;
import androidx.window.layout.WindowInfoTracker;

import unnamed.FoldLayoutConsumer;

/**
 * The scroll view of the main screen pages (home tab, text tab, subtitle and list screens); the
 * bindings hold it and the home tab watches its scrolling to load the native ad late. While
 * attached to an activity it follows the window's fold (foldFeature), runs the fold listener on
 * each change and then scrolls back to where it was (targetScrollY).
 */
public class FoldAwareScrollView extends ScrollView {
    public static final int DEFAULT_FLAGS = 0;

    public FoldingFeature foldFeature;
    public Runnable onLayoutChanged;
    public FoldLayoutConsumer foldObserver;
    public int targetScrollY;
    private WindowInfoTrackerCallbackAdapter tracker;

    public FoldAwareScrollView(Context context) {
        super(context);
    }

    public FoldAwareScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setFoldListener(Runnable listener) {
        this.onLayoutChanged = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity && foldObserver == null) {
            tracker = new WindowInfoTrackerCallbackAdapter(WindowInfoTracker.getOrCreate(context));
            foldObserver = new FoldLayoutConsumer(this);
            tracker.addWindowLayoutInfoListener((Activity) context, ContextCompat.getMainExecutor(context), foldObserver);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (foldObserver != null) {
            tracker.removeWindowLayoutInfoListener(foldObserver);
            foldObserver = null;
        }
        super.onDetachedFromWindow();
    }
}
