package com.pelvalix.translate.google.module.comic;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.pelvalix.translate.google.R;

/**
 * Shows one toast per purchase started from the quota-error button. Results replayed when the
 * observer attaches are ignored, because the flag starts true.
 */
class ComicTranslateFragment$1 implements Observer {
    public final ComicTranslateFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ComicBillingManager.PurchaseResult purchaseResult = (ComicBillingManager.PurchaseResult) obj;
        if (purchaseResult != null) {
            ComicTranslatePack comicTranslatePack = purchaseResult.pack;
            ComicTranslateFragment comicTranslateFragment = this.fragment;
            if (comicTranslateFragment.purchaseHandled) {
                return;
            }
            comicTranslateFragment.purchaseHandled = true;
            if (comicTranslateFragment.isAdded()) {
                if (purchaseResult.success && comicTranslatePack != null) {
                    // A duration of 1 is Toast.LENGTH_LONG. The message shows the pack's quota,
                    // for example 500 for STANDARD.
                    Toast.makeText(comicTranslateFragment.requireContext(), comicTranslateFragment.getString(R.string.comic_translate_purchase_success, Integer.valueOf(comicTranslatePack.quota)), 1).show();
                } else {
                    Toast.makeText(comicTranslateFragment.requireContext(), comicTranslateFragment.getString(R.string.comic_translate_purchase_failed, purchaseResult.errorMessage != null ? purchaseResult.errorMessage : ""), 1).show();
                }
                comicTranslateFragment.refreshQuotaText();
            }
        }
    }

    public ComicTranslateFragment$1(ComicTranslateFragment comicTranslateFragment) {
        this.fragment = comicTranslateFragment;
    }
}
