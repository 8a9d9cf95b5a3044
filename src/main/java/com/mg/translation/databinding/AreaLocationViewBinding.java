/*
 * Binding for the area-location layout, which holds the drag view, the mask, the crop view, two
 * control icons and the tip text. Each view arrives found through the constructor and is kept in a
 * public final field.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.view.AreaDragView;
import com.mg.translation.view.DragAreaScaleView;

public abstract class AreaLocationViewBinding extends ViewDataBinding {
  public final AreaDragView dragView;
  public final RelativeLayout maskView;
  public final DragAreaScaleView cropView;
  public final ImageView firstControl;
  public final ImageView secondControl;
  public final TextView tipView;

  public AreaLocationViewBinding(DataBindingComponent _bindingComponent, View _root, AreaDragView dragView, RelativeLayout maskView, DragAreaScaleView cropView, ImageView firstControl, ImageView secondControl, TextView tipView) {
    // Passing 0 means ViewDataBinding watches no observable fields for this layout.
    super(_bindingComponent, _root, 0);
    this.dragView = dragView;
    this.maskView = maskView;
    this.cropView = cropView;
    this.firstControl = firstControl;
    this.secondControl = secondControl;
    this.tipView = tipView;
  }
}
