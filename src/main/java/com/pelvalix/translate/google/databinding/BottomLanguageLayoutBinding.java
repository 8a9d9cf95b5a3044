/*
 * Gives the language picker typed access to its views: a search field, a progress bar, a list, the
 * source and target language labels, and the close and VIP icons. This abstract class only stores
 * the views that a subclass passes in; nothing is inflated or bound to data here.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class BottomLanguageLayoutBinding extends ViewDataBinding {
  public final ImageView closeView;
  public final TextInputEditText searchEdit;
  public final ImageView vipView;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  public final TextView sourceLanguageTextview;
  public final TextView targetLanguageTextview;

  public BottomLanguageLayoutBinding(DataBindingComponent _bindingComponent, View _root, ImageView closeView, TextInputEditText searchEdit, ImageView vipView, ProgressBar progressBar, RecyclerView recyclerView, TextView sourceLanguageTextview, TextView targetLanguageTextview) {
    // No observable fields are tracked (the count is 0), so the list and labels change only when
    // code updates them.
    super(_bindingComponent, _root, 0);
    this.closeView = closeView;
    this.searchEdit = searchEdit;
    this.vipView = vipView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.sourceLanguageTextview = sourceLanguageTextview;
    this.targetLanguageTextview = targetLanguageTextview;
  }
}
