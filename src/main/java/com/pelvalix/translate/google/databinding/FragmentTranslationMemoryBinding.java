/*
 * Holds final references to five views of the translation memory screen. The constructor assigns
 * each view once and tells ViewDataBinding that no local fields are observed.
 */
package com.pelvalix.translate.google.databinding;

public abstract class FragmentTranslationMemoryBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.ImageView actionIcon;
  public final com.google.android.material.textfield.TextInputEditText inputEditText;
  public final android.widget.LinearLayout contentLayout;
  public final androidx.recyclerview.widget.RecyclerView listRecyclerView;
  public final android.widget.TextView labelText;
  /**
   * A subclass must pass the views in this parameter order, which is also the field order, because
   * two arguments of different types cannot be swapped without a compile error but same-type ones
   * could.
   */
  public FragmentTranslationMemoryBinding(androidx.databinding.DataBindingComponent _bindingComponent,
      android.view.View _root, android.widget.ImageView actionIcon,
      com.google.android.material.textfield.TextInputEditText inputEditText,
      android.widget.LinearLayout contentLayout, androidx.recyclerview.widget.RecyclerView listRecyclerView,
      android.widget.TextView labelText) {
    super(_bindingComponent, _root, 0);
    this.actionIcon = actionIcon;
    this.inputEditText = inputEditText;
    this.contentLayout = contentLayout;
    this.listRecyclerView = listRecyclerView;
    this.labelText = labelText;
  }

}
