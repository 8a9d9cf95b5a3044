/*
 * Declares the binding for the item_sherpa_model row layout. It holds seven final view references,
 * which the subclass constructor fills, and the bindable item, which setItem stores and getItem
 * reads back. All four inflate overloads and both bind overloads pass R.layout.item_sherpa_model
 * to the ViewDataBinding helpers. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() through. Callers inflate or bind first, then call setItem
 * so the views can be filled.
 */
package com.pelvalix.translate.google.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.dialog.sherpa.SherpaModelItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Sherpa 模型列表项数据绑定
 */
public abstract class ItemSherpaModelBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeDownloaded;

  @NonNull
  public final TextView badgeFeature;

  @NonNull
  public final TextView badgeRecommend;

  @NonNull
  public final ImageView radioButton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvModelSize;

  /**
   * Stored by the subclass's setItem. It stays null until an item is set, so getItem returns null
   * before then.
   */
  @Bindable
  protected SherpaModelItem mItem;

  public ItemSherpaModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeDownloaded, TextView badgeFeature, TextView badgeRecommend, ImageView radioButton,
      TextView tvDescription, TextView tvModelName, TextView tvModelSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeDownloaded = badgeDownloaded;
    this.badgeFeature = badgeFeature;
    this.badgeRecommend = badgeRecommend;
    this.radioButton = radioButton;
    this.tvDescription = tvDescription;
    this.tvModelName = tvModelName;
    this.tvModelSize = tvModelSize;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind. A null item is accepted.
   */
  public abstract void setItem(@Nullable SherpaModelItem item);

  @Nullable
  public SherpaModelItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSherpaModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSherpaModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSherpaModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<ItemSherpaModelBinding>inflateInternal(inflater, R.layout.item_sherpa_model, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSherpaModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root gets no parent layout params.
    return ViewDataBinding.<ItemSherpaModelBinding>inflateInternal(inflater, R.layout.item_sherpa_model, null, false, component);
  }

  public static ItemSherpaModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSherpaModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the item_sherpa_model layout.
    return (ItemSherpaModelBinding)bind(component, view, R.layout.item_sherpa_model);
  }
}
