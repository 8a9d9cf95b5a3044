/*
 * Keeps the card layout and its title and subtitle TextViews as final fields, each set once by the
 * constructor on top of ViewDataBinding.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * VIP卡片组件的数据绑定类
 */
public abstract class IncludeVipCardBinding extends ViewDataBinding {
    
    /** 卡片布局 */
    public final LinearLayout cardLayout;
    
    /** VIP标题文本 */
    public final TextView titleText;
    
    /** VIP副标题文本 */
    public final TextView subtitleText;

    public IncludeVipCardBinding(View _root, LinearLayout cardLayout, TextView titleText, TextView subtitleText,
                                 DataBindingComponent _bindingComponent) {
        // A local field count of 0 means this binding watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardLayout = cardLayout;
    }
}
