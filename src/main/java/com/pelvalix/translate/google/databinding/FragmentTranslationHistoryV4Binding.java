/*
 * Stores view references for a history layout and links the binding of an included layout to this
 * one. The constructor receives every reference ready-made and stores each one in a final field.
 * As its last step, it registers the included binding as contained, so that the registered object
 * is the one already stored.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvalix.translate.google.view.SlideRecyclerView;

import unnamed.BaseItemViewHolder;

/**
 * Base binding for the translation history screen. It exposes 18 view references and the empty-state include's binding, each assigned
 * once in the constructor, and observes no fields.
 */
public abstract class FragmentTranslationHistoryV4Binding extends ViewDataBinding {

  public final TextView countText;

  public final TextView dateText;

  public final TextView targetText;

  public final TextView subtitleText;

  public final TextView sourceText;

  public final TextView deleteText;

  public final TextView timeText;

  public final TextView titleText;

  public final ImageView clearIcon;

  public final LinearLayout footerLayout;

  public final ImageView favoriteIcon;

  public final CardView cardContainer;

  public final View divider;

  public final FrameLayout adContainer;

  public final SlideRecyclerView historyList;

  public final LinearLayout itemContainer;

  public final TextInputEditText searchInput;

  public final ImageView shareIcon;

  /**
   * Binding of the included layout. Passing it to setContainedBinding() requires it to be a
   * ViewDataBinding.
   */
  public final BaseItemViewHolder contentBinding;

  public FragmentTranslationHistoryV4Binding(DataBindingComponent bindingComponent, View root,
      TextView countText, TextView dateText, TextView targetText, TextView subtitleText,
      TextView sourceText, TextView deleteText, TextView timeText, TextView titleText,
      ImageView clearIcon, LinearLayout footerLayout, ImageView favoriteIcon,
      CardView cardContainer, View divider, FrameLayout adContainer,
      SlideRecyclerView historyList, LinearLayout itemContainer, TextInputEditText searchInput,
      ImageView shareIcon, BaseItemViewHolder contentBinding) {
    // Zero local fields means the base class allocates no observer slots, so no LiveData or
    // observable change can reach this binding.
    super(bindingComponent, root, 0);
    this.countText = countText;
    this.dateText = dateText;
    this.targetText = targetText;
    this.subtitleText = subtitleText;
    this.sourceText = sourceText;
    this.deleteText = deleteText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.clearIcon = clearIcon;
    this.footerLayout = footerLayout;
    this.favoriteIcon = favoriteIcon;
    this.cardContainer = cardContainer;
    this.divider = divider;
    this.adContainer = adContainer;
    this.historyList = historyList;
    this.itemContainer = itemContainer;
    this.searchInput = searchInput;
    this.shareIcon = shareIcon;
    this.contentBinding = contentBinding;
    // Runs after contentBinding is assigned. The library makes this binding the container of the
    // included one, so the included binding's rebind requests go through this one. A null value is
    // skipped.
    setContainedBinding(this.contentBinding);
  }
}
