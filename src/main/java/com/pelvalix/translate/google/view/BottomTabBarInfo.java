/*
 * Declares an empty data-binding observable with no fields or bindable properties.
 */
package com.pelvalix.translate.google.view;

import androidx.databinding.BaseObservable;

public class BottomTabBarInfo extends BaseObservable {  //底部菜单栏
}
