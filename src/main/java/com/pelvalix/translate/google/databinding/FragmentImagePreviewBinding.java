/*
 * Holds typed references to the three views of an image preview layout: a zoomable image, a
 * progress bar and an empty-state container. They are assigned once in the constructor and stay
 * final; the Impl subclass supplies them from its mapped view array.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.module.editor.ZoomableImageView;

public abstract class FragmentImagePreviewBinding extends ViewDataBinding {
          @NonNull
          public final LinearLayout emptyStateLayout;
          @NonNull
          public final ZoomableImageView imageView;
          @NonNull
          public final ProgressBar loadingIndicator;

          public FragmentImagePreviewBinding(final DataBindingComponent dataBindingComponent, final View view, final LinearLayout emptyStateLayout, final ZoomableImageView imageView, final ProgressBar loadingIndicator) {
                    // The 0 tells ViewDataBinding there are no observable local fields to watch.
                    super(dataBindingComponent, view, 0);
                    this.emptyStateLayout = emptyStateLayout;
                    this.imageView = imageView;
                    this.loadingIndicator = loadingIndicator;
          }
}
