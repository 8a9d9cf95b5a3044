/*
 * Outline provider that clips a view to a rectangle covering its full current width and height,
 * with 20-pixel rounded corners.
 */
package com.pelvalix.translate.google.module.home;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

class HomeFragmentV4$10 extends ViewOutlineProvider {

  public final HomeFragmentV4 fragment;

  public HomeFragmentV4$10(HomeFragmentV4 fragment) {
    this.fragment = fragment;
  }

  @Override
  public void getOutline(View view, Outline outline) {
    // When the fragment is not added, the outline is left as given, so no rounded shape is set.
    if (fragment.isAdded()) {
      outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20.0F);
    }
  }
}
