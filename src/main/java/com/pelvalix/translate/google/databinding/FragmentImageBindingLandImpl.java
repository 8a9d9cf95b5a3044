/*
 * Binds an image-capture layout that holds a camera PreviewView. A static table gives sixteen view
 * ids the slots 1 to 16, mapBindings fills a 17-entry array from the root view, and the private
 * constructor casts each slot and hands it to FragmentImageBinding. No variables are bound and no
 * observable fields are watched, so mDirtyFlags is the only state. invalidateAll() sets it and
 * requests a rebind, executeBindings() resets it to 0, and hasPendingBindings() reports whether it
 * is non-zero. All three touch the flag under the instance lock.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;

import com.mg.translation.floatview.FullTranslationView;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.camera.FocusImageView;

public class FragmentImageBindingLandImpl extends FragmentImageBinding {
          @Nullable
          public static final SparseIntArray sViewsWithIds;

          static {
                    // Keys are R.id values and values are slots in the array built by mapBindings.
                    // Slots run from 1 to 16 without gaps or repeats, and slot 0 is not listed
                    // here.
                    sViewsWithIds = new SparseIntArray();
                    FragmentImageBindingLandImpl.sViewsWithIds.put(R.id.previewView,1);
                    FragmentImageBindingLandImpl.sViewsWithIds.put(R.id.back_btn,2);
                    FragmentImageBindingLandImpl.sViewsWithIds.put(R.id.preview_image,3);
                    FragmentImageBindingLandImpl.sViewsWithIds.put(R.id.graphic_overlay,4);
                    FragmentImageBindingLandImpl.sViewsWithIds.put(R.id.scan_line,5);
                    FragmentImageBindingLandImpl.sViewsWithIds.put(R.id.language_change_layout,6);
                    FragmentImageBindingLandImpl.sViewsWithIds.put(R.id.translation_source_textview,7);
                    FragmentImageBindingLandImpl.sViewsWithIds.put(R.id.translation_source_dest_text,8);
                    FragmentImageBindingLandImpl.sViewsWithIds.put(R.id.translation_to_textview,9);
                    FragmentImageBindingLandImpl.sViewsWithIds.put(R.id.bottom_layout,10);
                    FragmentImageBindingLandImpl.sViewsWithIds.put(R.id.light_btn,11);
                    FragmentImageBindingLandImpl.sViewsWithIds.put(R.id.result_duizhao_btn,12);
                    FragmentImageBindingLandImpl.sViewsWithIds.put(R.id.photo_btn,13);
                    FragmentImageBindingLandImpl.sViewsWithIds.put(R.id.re_photo_btn,14);
                    FragmentImageBindingLandImpl.sViewsWithIds.put(R.id.select_picture_imageview,15);
                    FragmentImageBindingLandImpl.sViewsWithIds.put(R.id.focus_view,16);
          }

          public long mDirtyFlags;

    public FragmentImageBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the array length, one more than the highest slot 16. An id added to the table with
        // a higher slot needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private FragmentImageBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 2 goes
        // first, and previewView from slot 1 goes seventh. Most of these views are ImageView, so
        // two swapped slots still compile and bind the wrong views.
        this(bindingComponent, root, (ImageView) bindings[2], (FocusImageView) bindings[16], (FullTranslationView) bindings[8], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (PreviewView) bindings[1], (ImageView) bindings[11], (ImageView) bindings[13], (RelativeLayout) bindings[10], (ImageView) bindings[12], (ImageView) bindings[14], (ImageView) bindings[15], (TextView) bindings[7], (TextView) bindings[9]);
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        root.setTag(null);
        setRootTag(root);
        // The delegated constructor leaves mDirtyFlags at 0, so this call is what makes the first
        // binding pass pending.
        invalidateAll();
    }

          /**
           * This constructor neither sets mDirtyFlags nor calls invalidateAll(), unlike the other Impl
           * classes, so hasPendingBindings() reports false until invalidateAll() is called.
           */
          public FragmentImageBindingLandImpl(final DataBindingComponent dataBindingComponent, final View view, final ImageView imageView, final FocusImageView focusImageView, final FullTranslationView fullTranslationView, final ImageView imageView2, final ImageView imageView3, final ImageView imageView4, final PreviewView previewView, final ImageView imageView5, final ImageView imageView6, final RelativeLayout relativeLayout, final ImageView imageView7, final ImageView imageView8, final ImageView imageView9, final TextView textView, final TextView textView2) {
                    super(dataBindingComponent, view, imageView, focusImageView, fullTranslationView, imageView2, imageView3, imageView4, previewView, imageView5, imageView6, relativeLayout, imageView7, imageView8, imageView9, textView, textView2);
          }

          /**
           * There are no variable values to push into views, so a pass only resets the flag, after
           * which hasPendingBindings() returns false.
           */
          @Override
          public final void executeBindings() {
                    synchronized(this) {
                              this.mDirtyFlags = 0L;
                    }
          }

          /**
           * Reads under the same lock the writers use, so the long flag is never seen
           * half-written.
           */
          @Override
          public final boolean hasPendingBindings() {
                    synchronized(this) {
                              return this.mDirtyFlags != 0L;
                    }
          }

          @Override
          public final void invalidateAll() {
                    synchronized(this) {
                              // The value 1 only needs to be non-zero; any non-zero value makes
                              // hasPendingBindings() return true.
                              this.mDirtyFlags = 1L;
                    }
                    // Runs after the lock is released and schedules a binding pass, which later
                    // calls executeBindings().
                    this.requestRebind();

          }

          /**
           * Always false, because this binding watches no observable fields whose change could
           * require a rebind.
           */
          @Override
          public final boolean onFieldChange(final int n, final Object o, final int n2) {
                    return false;
          }

    /**
     * Returns false for every variable id, so nothing is stored and callers learn that the id is
     * not accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
