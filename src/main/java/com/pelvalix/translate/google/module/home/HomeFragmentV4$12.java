/*
 * Outline provider that rounds a view's corners over its full size, with a radius read from the
 * dp_20 dimension resource and converted to pixels.
 */
package com.pelvalix.translate.google.module.home;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.pelvalix.translate.google.R;

class HomeFragmentV4$12 extends ViewOutlineProvider {

  public final HomeFragmentV4 fragment;

  public HomeFragmentV4$12(HomeFragmentV4 fragment) {
    this.fragment = fragment;
  }

  @Override
  public void getOutline(View view, Outline outline) {
    // isAdded is checked before requireContext, which throws when the fragment has no context.
    if (fragment.isAdded()) {
      outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
          fragment.requireContext().getResources().getDimensionPixelOffset(R.dimen.dp_20));
    }
  }
}
