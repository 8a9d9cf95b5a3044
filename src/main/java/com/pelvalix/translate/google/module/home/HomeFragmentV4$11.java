/*
 * Outline provider that rounds a view's corners with a fixed 20-pixel radius over its whole
 * current size.
 */
package com.pelvalix.translate.google.module.home;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

class HomeFragmentV4$11 extends ViewOutlineProvider {

  public final HomeFragmentV4 fragment;

  public HomeFragmentV4$11(HomeFragmentV4 fragment) {
    this.fragment = fragment;
  }

  @Override
  public void getOutline(View view, Outline outline) {
    // The shape is set only while the fragment is added; otherwise the outline is left unchanged.
    if (fragment.isAdded()) {
      outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20.0F);
    }
  }
}
