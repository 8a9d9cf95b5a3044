/*
 * One row built from item_tm_entry: the source and target texts, a language pair, date and
 * hit-count labels, a verified mark, and confirm and delete icons. The static inflate is the way
 * to create it, and the constructor only stores the views that the created subclass hands over.
 */
package com.pelvalix.translate.google.databinding;

import com.pelvalix.translate.google.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTmEntryBinding extends ViewDataBinding {
  public final ImageView ivConfirm;
  public final ImageView btnDelete;
  public final TextView verifiedMark;
  public final TextView tvDate;
  public final TextView tvHits;
  public final TextView tvLangPair;
  public final TextView tvSource;
  public final TextView tvTarget;

  public ItemTmEntryBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivConfirm, ImageView btnDelete, TextView verifiedMark, TextView tvDate, TextView tvHits, TextView tvLangPair, TextView tvSource, TextView tvTarget) {
    super(_bindingComponent, _root, 0);
    this.ivConfirm = ivConfirm;
    this.btnDelete = btnDelete;
    this.verifiedMark = verifiedMark;
    this.tvDate = tvDate;
    this.tvHits = tvHits;
    this.tvLangPair = tvLangPair;
    this.tvSource = tvSource;
    this.tvTarget = tvTarget;
  }

  public static ItemTmEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil chooses the concrete binding for R.layout.item_tm_entry and returns it typed
    // as this class. Passing attachToRoot true adds the row to root at once, which a RecyclerView
    // adapter must not do.
    return DataBindingUtil.inflate(inflater, R.layout.item_tm_entry, root, attachToRoot);
  }
}
