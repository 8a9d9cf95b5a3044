/*
 * Orders AppPickerDialogView.AppInfo entries alphabetically by label, ignoring letter case; both
 * arguments must be AppInfo objects or the cast throws.
 */
package com.mg.translation.floatview;

import java.util.Comparator;

// 按显示名排序
public final class AppInfoNameComparator implements Comparator {

   @Override
   public final int compare(Object object, Object object2) {
      AppPickerDialogView.AppInfo appInfo1 = (AppPickerDialogView.AppInfo) object;
      AppPickerDialogView.AppInfo appInfo2 = (AppPickerDialogView.AppInfo) object2;
      int defaultIndex = AppPickerDialogView.DEFAULT_INDEX;
      return appInfo1.label.compareToIgnoreCase(appInfo2.label);
   }
}
