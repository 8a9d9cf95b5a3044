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

/**
 * Landscape binding for the image fragment. It has no bound variables, so its dirty flag only
 * records that a pass is pending.
 */
public class FragmentImageBindingLandImpl extends FragmentImageBinding {
          @Nullable
          public static final SparseIntArray sViewsWithIds;

          static {
                    // Numbers run 1 to 16 with no gaps or repeats. A new id needs the next free
                    // number.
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

          /**
           * This constructor neither sets mDirtyFlags nor calls l(), unlike the other Impl
           * classes, so j() reports false until l() is called.
           */
          public FragmentImageBindingLandImpl(final DataBindingComponent dataBindingComponent, final View view, final ImageView imageView, final FocusImageView focusImageView, final FullTranslationView fullTranslationView, final ImageView imageView2, final ImageView imageView3, final ImageView imageView4, final PreviewView previewView, final ImageView imageView5, final ImageView imageView6, final RelativeLayout relativeLayout, final ImageView imageView7, final ImageView imageView8, final ImageView imageView9, final TextView textView, final TextView textView2) {
                    super(dataBindingComponent, view, imageView, focusImageView, fullTranslationView, imageView2, imageView3, imageView4, previewView, imageView5, imageView6, relativeLayout, imageView7, imageView8, imageView9, textView, textView2);
          }

          @Override
          public final void d() {
                    // Clearing the flag is the whole pass, because no view here depends on a
                    // variable.
                    synchronized(this) {
                              this.mDirtyFlags = 0L;
                    }
          }

          @Override
          public final boolean j() {
                    synchronized(this) {
                              return this.mDirtyFlags != 0L;
                    }
          }

          @Override
          public final void l() {
                    synchronized(this) {
                              // The value 1 only needs to be non-zero; any non-zero value makes
                              // j() return true.
                              this.mDirtyFlags = 1L;
                    }
                    this.r();

          }

          @Override
          public final boolean p(final int n, final int n2, final Object o) {
                    return false;
          }
}
