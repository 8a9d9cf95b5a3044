/*
 * Binds this vip item layout variant by view ids only. Seven ids map to slots 1 to 7, mapBindings
 * fills an 8-slot array with the root FrameLayout in slot 0, and the constructor passes the slots
 * to VipItemViewV4Binding. There are no variables, so a rebind only clears the dirty flags.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * v4 横版会员订阅项
 */
public class VipItemViewV4BindingLandImpl extends VipItemViewV4Binding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the indices read in the constructor. Its argument order
    // differs from slot order: for example, slot 4 (price_name) is passed before slot 2
    // (recommend_tag) in the super call.
    sViewsWithIds.put(R.id.item_card, 1);
    sViewsWithIds.put(R.id.recommend_tag, 2);
    sViewsWithIds.put(R.id.tips_name, 3);
    sViewsWithIds.put(R.id.price_name, 4);
    sViewsWithIds.put(R.id.price_unit, 5);
    sViewsWithIds.put(R.id.save_amount, 6);
    sViewsWithIds.put(R.id.selected_indicator, 7);
  }

  private long mDirtyFlags = -1L;

  public VipItemViewV4BindingLandImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private VipItemViewV4BindingLandImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (View) bindings[7]
        , (TextView) bindings[3]
        );
    // Only the root's tag needs clearing, because the seven inner views were found by id.
    this.buyRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
