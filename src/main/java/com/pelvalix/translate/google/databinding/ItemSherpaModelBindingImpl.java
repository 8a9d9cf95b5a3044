/*
 * Fills a model row from a single SherpaModelItem. setItem or setVariable records the item and
 * sets a dirty bit, and the rebind request later runs executeBindings, which copies and clears the
 * flags under the object lock and then writes every view in one pass. Name, size, description and
 * badge text come from string resource ids on the item. The two badges show or hide by its
 * downloaded and recommended flags, and the radio icon and the root's selected state follow
 * isSelected.
 */
package com.pelvalix.translate.google.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.BR;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.dialog.sherpa.SherpaModelItem;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds one SherpaModelItem to a model row. The item is the only variable.
 */
public class ItemSherpaModelBindingImpl extends ItemSherpaModelBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout rootView;

  // bit 0x1: item changed, bit 0x2: full rebind
  private long mDirtyFlags = -1L;

  public ItemSherpaModelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of 8 slots from the layout's tags, since no id map is used. Slot
    // 0 is the root ConstraintLayout, and slots 1 to 7 are the bound views in the order the super
    // call below unpacks them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemSherpaModelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (ImageView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // The tags were only needed for the lookup in mapBindings, so they are reset to null once each
    // view is held in a field.
    this.badgeDownloaded.setTag(null);
    this.badgeFeature.setTag(null);
    this.badgeRecommend.setTag(null);
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    this.radioButton.setTag(null);
    this.tvDescription.setTag(null);
    this.tvModelName.setTag(null);
    this.tvModelSize.setTag(null);
    setRootTag(root);
    // Marks a full rebind, so the first executeBindings fills every view even if setItem is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing into them, because bit 0x2 alone already forces the
        // whole pass in executeBindings.
        mDirtyFlags = 2L;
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
    // Any other id returns false, telling the caller this layout has no such variable.
    if (BR.item == variableId) {
      setItem((SherpaModelItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SherpaModelItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // Worked example: a fresh binding has flags 2 from invalidateAll, and this OR makes them 3.
      // executeBindings then sees 3 & 0x3 != 0 and rewrites all views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setItem that runs after this point sets a new
      // bit and requests another pass, instead of being cleared unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SherpaModelItem item = mItem;
    boolean itemIsDownloaded = false;
    int itemIsDownloadedViewVISIBLEViewGONE = 0;
    int dataItemBadgeBgResIdItemGetBadgeBgResId = 0;
    int dataItemBadgeBgResId = 0;
    Drawable rootViewIsSelectedRadioButtonAndroidDrawableIcCheckedRadioButtonAndroidDrawableIcUncheckedJavaLangObjectNull = null;
    int itemIsRecommendedViewVISIBLEViewGONE = 0;
    boolean rootViewIsSelected = false;
    int dataItemBadgeResId = 0;
    int dataItemBadgeResIdItemGetBadgeResId = 0;
    int dataItemDescResId = 0;
    int dataItemDescResIdItemGetDescResId = 0;
    int dataItemSizeResIdItemGetSizeResId = 0;
    int dataItemSizeResId = 0;
    int dataItemNameResId = 0;
    int dataItemNameResIdItemGetNameResId = 0;
    boolean itemIsRecommended = false;
    boolean itemIsSelected = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item, every read keeps its default of false or 0. Both badges become GONE,
        // the radio shows ic_radio_unchecked and the row is not selected.
        if (item != null) {
          // read item.badgeBgResId
          dataItemBadgeBgResIdItemGetBadgeBgResId = item.getBadgeBgResId();
          // read item.badgeResId
          dataItemBadgeResIdItemGetBadgeResId = item.getBadgeResId();
          // read item.descResId
          dataItemDescResIdItemGetDescResId = item.getDescResId();
          // read item.sizeResId
          dataItemSizeResIdItemGetSizeResId = item.getSizeResId();
          // read item.nameResId
          dataItemNameResIdItemGetNameResId = item.getNameResId();
          // read item.isDownloaded
          itemIsDownloaded = item.isDownloaded();
          // read item.isSelected
          itemIsSelected = item.isSelected();
          // read item.isRecommended
          itemIsRecommended = item.isRecommended();
        }
        if ((dirtyFlags & 0x3L) != 0) {
          if (itemIsDownloaded) {
              dirtyFlags |= 0x8L;
          }
          else {
              dirtyFlags |= 0x4L;
          }
        }
        if ((dirtyFlags & 0x3L) != 0) {
          if (itemIsSelected) {
              dirtyFlags |= 0x80L;
          }
          else {
              dirtyFlags |= 0x40L;
          }
        }
        if ((dirtyFlags & 0x3L) != 0) {
          if (itemIsRecommended) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }
        // read item.isDownloaded ? View.VISIBLE : View.GONE
        itemIsDownloadedViewVISIBLEViewGONE = (itemIsDownloaded) ? android.view.View.VISIBLE : android.view.View.GONE;
        // read item.badgeBgResId
        dataItemBadgeBgResId = dataItemBadgeBgResIdItemGetBadgeBgResId;
        // read item.badgeResId
        dataItemBadgeResId = dataItemBadgeResIdItemGetBadgeResId;
        // read item.descResId
        dataItemDescResId = dataItemDescResIdItemGetDescResId;
        // read item.sizeResId
        dataItemSizeResId = dataItemSizeResIdItemGetSizeResId;
        // read item.nameResId
        dataItemNameResId = dataItemNameResIdItemGetNameResId;
        // read item.isRecommended ? View.VISIBLE : View.GONE
        itemIsRecommendedViewVISIBLEViewGONE = (itemIsRecommended) ? android.view.View.VISIBLE : android.view.View.GONE;
        // read item.isSelected
        rootViewIsSelected = itemIsSelected;
        // read item.isSelected ? ic_radio_checked : ic_radio_unchecked
        rootViewIsSelectedRadioButtonAndroidDrawableIcCheckedRadioButtonAndroidDrawableIcUncheckedJavaLangObjectNull = (rootViewIsSelected) ? AppCompatResources.getDrawable(radioButton.getContext(), R.drawable.ic_radio_checked) : AppCompatResources.getDrawable(radioButton.getContext(), R.drawable.ic_radio_unchecked);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.badgeDownloaded.setVisibility(itemIsDownloadedViewVISIBLEViewGONE);
      // A badge background id of 0 means no background: the view gets null instead of a drawable
      // lookup.
      ViewBindingAdapter.setBackground(this.badgeFeature, (dataItemBadgeBgResId != 0) ? AppCompatResources.getDrawable(this.badgeFeature.getContext(), dataItemBadgeBgResId) : null);
      this.badgeFeature.setText(dataItemBadgeResId);
      this.badgeRecommend.setVisibility(itemIsRecommendedViewVISIBLEViewGONE);
      // Selection is applied to the root as well as to the radio icon, so the whole row's selected
      // state matches item.isSelected.
      this.rootView.setSelected(rootViewIsSelected);
      ImageViewBindingAdapter.setImageDrawable(this.radioButton, rootViewIsSelectedRadioButtonAndroidDrawableIcCheckedRadioButtonAndroidDrawableIcUncheckedJavaLangObjectNull);
      this.tvDescription.setText(dataItemDescResId);
      this.tvModelName.setText(dataItemNameResId);
      this.tvModelSize.setText(dataItemSizeResId);
    }
  }
}
