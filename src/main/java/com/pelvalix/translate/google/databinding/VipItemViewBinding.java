/*
 * Declares the binding for the vip_item_view layout. It holds four final view references, set once
 * by the subclass constructor, and no bindable variables. Every inflate overload and both bind
 * overloads resolve to the ViewDataBinding helpers with R.layout.vip_item_view, and those without
 * a component argument supply DataBindingUtil.getDefaultComponent(). Callers therefore work with
 * the views only through these fields, setting text or listeners on them directly.
 */
package com.pelvalix.translate.google.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class VipItemViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buyRoot;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView priceName;

  @NonNull
  public final TextView tipsName;

  public VipItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buyRoot, ConstraintLayout itemView, TextView priceName, TextView tipsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyRoot = buyRoot;
    this.itemView = itemView;
    this.priceName = priceName;
    this.tipsName = tipsName;
  }

  @NonNull
  public static VipItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root to a parent itself.
    return ViewDataBinding.<VipItemViewBinding>inflateInternal(inflater, R.layout.vip_item_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VipItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout params.
    return ViewDataBinding.<VipItemViewBinding>inflateInternal(inflater, R.layout.vip_item_view, null, false, component);
  }

  public static VipItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the vip_item_view layout.
    return (VipItemViewBinding)bind(component, view, R.layout.vip_item_view);
  }
}
