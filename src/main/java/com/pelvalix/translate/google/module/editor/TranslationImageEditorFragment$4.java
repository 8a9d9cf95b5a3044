package com.pelvalix.translate.google.module.editor;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.ad.AdResultListener;

class TranslationImageEditorFragment$4 implements AdResultListener {
   public final Runnable action;
   public final TranslationImageEditorFragment fragment;

   public TranslationImageEditorFragment$4(TranslationImageEditorFragment fragment, Runnable action) {
      this.action = action;
      this.fragment = fragment;
   }

   /**
    * Runs the action only for a completed ad while the fragment is still added. Otherwise a toast
    * is shown.
    */
   @Override
   public final void onAdResult(boolean completed) {
      if (this.fragment.isAdded()) {
         if (completed) {
            this.action.run();
         } else {
            this.fragment.showToastRes(R.string.ad_not_completed);
         }
      }
   }

   @Override
   public final void onAdSkipped() {
      if (this.fragment.isAdded()) {
         this.fragment.showToastRes(R.string.ad_load_failed);
      }
   }
}
