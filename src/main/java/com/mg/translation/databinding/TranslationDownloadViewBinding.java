/*
 * Binding for the translation download layout, which shows a title, status and retry text and a
 * progress bar inside its progress container. The fields are final references to views that were
 * found before construction.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TranslationDownloadViewBinding extends ViewDataBinding {
  public final ProgressBar progressBar;
  public final TextView title;
  public final TextView statusTextView;
  public final TextView retryTextView;
  public final RelativeLayout progressLayout;
  public final LinearLayout translateDownloadLayout;

  public TranslationDownloadViewBinding(DataBindingComponent _bindingComponent, View _root, ProgressBar progressBar, TextView title, TextView statusTextView, TextView retryTextView, RelativeLayout progressLayout, LinearLayout translateDownloadLayout) {
    // The 0 tells the base class that this layout binds no observable fields.
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.title = title;
    this.statusTextView = statusTextView;
    this.retryTextView = retryTextView;
    this.progressLayout = progressLayout;
    this.translateDownloadLayout = translateDownloadLayout;
  }
}
