/*
 * Callbacks from the app selector dialog. Both choosing an app and clearing the choice refresh the
 * fragment's story app context.
 */
package com.pelvalix.translate.google.module.home;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.pop.AppSelectorDialog;

class HomeFragmentV4$5 implements AppSelectorDialog.OnAppSelectedListener {

  public final HomeFragmentV4 fragment;

  public HomeFragmentV4$5(HomeFragmentV4 fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAppSelected(String packageName) {
    fragment.refreshStoryAppContext();
    // Only a selection shows a toast, made of the localized label, a colon and the package name.
    fragment.showToast(fragment.getString(R.string.app_selected) + ": " + packageName);
  }

  @Override
  public void onSelectionCleared() {
    fragment.refreshStoryAppContext();
  }
}
