/*
 * Handles actions from a function intro dialog. Both paths first record that the intro was shown.
 * The primary action then opens the VIP screen, and choosing a function hands it to the fragment.
 */
package com.pelvalix.translate.google.module.home;

import android.content.Intent;

import com.pelvalix.translate.google.dialog.FunctionIntroDialog;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;

class HomeFragmentV4$8 implements FunctionIntroDialog.OnActionListener {

  public final FunctionIntroDialog.FunctionType type;

  public final HomeFragmentV4 fragment;

  public HomeFragmentV4$8(
      HomeFragmentV4 fragment,
      FunctionIntroDialog.FunctionType type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public void onPrimaryAction() {
    // The recorded type is the one the dialog was built for.
    HomeFragmentV4.saveFunctionIntroShown(fragment, type);
    fragment.startActivity(new Intent(fragment.requireContext(), VipActivity.class));
  }

  @Override
  public void onFunctionChosen(FunctionIntroDialog.FunctionType type) {
    // The parameter hides the field, so the type recorded here is the one the dialog passes. It
    // can differ from the stored one, and the same value goes to handleFunctionSelected.
    HomeFragmentV4.saveFunctionIntroShown(fragment, type);
    fragment.handleFunctionSelected(type);
  }
}
