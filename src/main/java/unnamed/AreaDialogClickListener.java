/*
 * Handles a click on the area settings screen by replacing one of two bottom dialogs held on the
 * fragment. The mode fixed at construction picks either the type dialog, seeded from the stored
 * "AREA_TYPE_KEY" value, or the show dialog, seeded from BaseUtils.getAreaShowType. Each path
 * dismisses the fragment's previous dialog of that kind, builds a new one, stores it back on the
 * fragment and shows it, so a repeated click replaces the dialog rather than stacking a second
 * one.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.pelvalix.translate.google.module.pop.BottomAreaShowDialog;
import com.pelvalix.translate.google.module.pop.BottomAreaTypeDialog;
import com.pelvalix.translate.google.module.setting.SettingAreaFragment;

public final class AreaDialogClickListener implements View.OnClickListener {
// 0 opens the area type dialog, anything else the area show dialog
public final int mode;
public final SettingAreaFragment fragment;
public AreaDialogClickListener(SettingAreaFragment fragment, int mode) {
this.mode = mode;
this.fragment = fragment;
}
@Override
public final void onClick(View view) {
SettingAreaFragment fragment = this.fragment;
switch(this.mode) {
case 0:
// Falls back to 0 when nothing is stored yet; requireContext throws IllegalStateException if the
// fragment is not attached.
int areaType = MmkvUtils.getInstance(fragment.requireContext()).getInt("AREA_TYPE_KEY", 0);
Dialog oldTypeDialog = fragment.areaTypeDialog;
if(oldTypeDialog != null) {
oldTypeDialog.dismiss();
fragment.areaTypeDialog = null;
}
FragmentActivity typeActivity = fragment.requireActivity();
BottomAreaTypeDialog typeDialog = new BottomAreaTypeDialog(typeActivity, R.style.BottomDialogStyle);
typeDialog.activity = typeActivity;
typeDialog.displayMode = areaType;
// The dialog is stored before show() so that the next click on this listener can find it and
// dismiss it.
fragment.areaTypeDialog = typeDialog;
typeDialog.show();
return;
default:
int showType = BaseUtils.getAreaShowType(fragment.requireContext());
Dialog oldShowDialog = fragment.areaShowDialog;
if(oldShowDialog != null) {
oldShowDialog.dismiss();
fragment.areaShowDialog = null;
}
FragmentActivity showActivity = fragment.requireActivity();
BottomAreaShowDialog showDialog = new BottomAreaShowDialog(showActivity, R.style.BottomDialogStyle);
showDialog.activity = showActivity;
showDialog.displayMode = showType;
fragment.areaShowDialog = showDialog;
showDialog.show();
}
}
}
