/*
 * Holds direct references to the views of the dialog_sherpa_model_selection layout: a title and
 * subtitle, a RecyclerView, a progress bar with its text, cancel and download text buttons, and
 * two ConstraintLayout Groups around the progress views and the buttons. Static entry points
 * either inflate that layout or bind an existing view. Overloads without a component pass
 * DataBindingUtil's default component on, and those that take one call ViewDataBinding with this
 * layout's id.
 */
package com.pelvalix.translate.google.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogSherpaModelSelectionBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDownload;

  /**
   * A ConstraintLayout Group, through which visibility applies to the views it references in the
   * layout.
   */
  @NonNull
  public final Group buttonGroup;

  @NonNull
  public final ProgressBar progressDownload;

  @NonNull
  public final Group progressGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every view arrives already resolved and is stored once in a final field. The binding
   * component, root and local field count go to ViewDataBinding unchanged.
   */
  public DialogSherpaModelSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnDownload, Group buttonGroup,
      ProgressBar progressDownload, Group progressGroup, RecyclerView recyclerView,
      TextView tvDownloadProgress, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDownload = btnDownload;
    this.buttonGroup = buttonGroup;
    this.progressDownload = progressDownload;
    this.progressGroup = progressGroup;
    this.recyclerView = recyclerView;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSherpaModelSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSherpaModelSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSherpaModelSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag pass through unchanged together with this layout's id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sherpa_model_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSherpaModelSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching keep the inflated root detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sherpa_model_selection, null, false, component);
  }

  public static DialogSherpaModelSelectionBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads that take no component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSherpaModelSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by this layout's id and narrows it to this type.
    return (DialogSherpaModelSelectionBinding)bind(component, view, R.layout.dialog_sherpa_model_selection);
  }
}
