/*
 * Shows a full-screen overlay dialog with three option rows, each carrying a radio image whose
 * checked state comes from the stored STYLE_KEY value. The constructor inflates the layout and
 * attaches one click handler class to the close button and the three rows. It also builds window
 * parameters sized to the screen. The showing flag records whether the view is attached to the
 * WindowManager, and onLayoutChanged detaches it and clears the flag.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.utils.ScreenUtil;

import unnamed.FloatStyleClickListener;

public class FloatStyleSelectView extends BaseFloatView {
   public OnStyleSelectedListener listener;
   /**
    * True only while the view is added to windowManager; onLayoutChanged reads it so removeView
    * runs only on an attached view.
    */
   public boolean showing = false;
   public final WindowManager windowManager;
   public final View card;
   public final ImageView closeButton;
   public final LinearLayout simpleOption;
   public final LinearLayout ordinaryOption;
   public final LinearLayout broadcastOption;
   public final ImageView simpleRadio;
   public final ImageView ordinaryRadio;
   public final ImageView broadcastRadio;
   public final WindowManager.LayoutParams layoutParams;

   public FloatStyleSelectView(Context context) {
      super(context);
      this.windowManager = (WindowManager)context.getSystemService("window");
      LayoutInflater.from(this.appContext).inflate(R.layout.view_float_style_select, this, true);
      this.card = this.findViewById(R.id.dialog_card);
      this.closeButton = (ImageView)this.findViewById(R.id.btn_close);
      this.simpleOption = (LinearLayout)this.findViewById(R.id.style_simple_option);
      this.ordinaryOption = (LinearLayout)this.findViewById(R.id.style_ordinary_option);
      this.broadcastOption = (LinearLayout)this.findViewById(R.id.style_broadcast_option);
      this.simpleRadio = (ImageView)this.findViewById(R.id.style_simple_radio);
      this.ordinaryRadio = (ImageView)this.findViewById(R.id.style_ordinary_radio);
      this.broadcastRadio = (ImageView)this.findViewById(R.id.style_broadcast_radio);
      this.bindViews(this.findViewById(R.id.style_select_root), this.card);
      // The second argument (0 to 3) tells the shared handler which control was tapped.
      this.closeButton.setOnClickListener(new FloatStyleClickListener(this, 0));
      this.simpleOption.setOnClickListener(new FloatStyleClickListener(this, 1));
      this.ordinaryOption.setOnClickListener(new FloatStyleClickListener(this, 2));
      this.broadcastOption.setOnClickListener(new FloatStyleClickListener(this, 3));
      this.layoutParams = new WindowManager.LayoutParams();
      // TYPE_APPLICATION_OVERLAY needs API 26 and the draw-over-other-apps permission.
      this.layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
      this.layoutParams.format = PixelFormat.TRANSLUCENT;
      // FLAG_NOT_FOCUSABLE means the overlay never takes key focus.
      this.layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
      // x and y count from the top-start corner, so this full-screen window sits at the origin.
      this.layoutParams.gravity = Gravity.START | Gravity.TOP;
      Context viewContext = this.appContext;
      // Width and height are read from ScreenUtil once, at construction, so the window matches the
      // screen size at that moment.
      this.layoutParams.width = ScreenUtil.getScreenWidth(viewContext);
      this.layoutParams.height = ScreenUtil.getScreenHeight(viewContext);
      WindowManager.LayoutParams params = this.layoutParams;
      params.x = 0;
      params.y = 0;
   }

   /**
    * Detaches the overlay if it is showing. The finally block clears showing even when removeView
    * throws, so the flag is false after every call.
    */
   @Override
   public final void onLayoutChanged() {
      try {
         if (this.showing) {
            this.windowManager.removeView(this);
         }
      } catch (Exception e) {
         e.getMessage();
      } finally {
         this.showing = false;
      }

   }

   /**
    * Checks exactly one radio when the stored STYLE_KEY is 0, 1 or 2 (0 when nothing is stored);
    * any other stored value leaves all three unchecked. Example: a stored 1 checks only the
    * ordinary row.
    */
   public final void updateStyleRadios() {
      MmkvUtils mmkvUtils = MmkvUtils.getInstance(this.appContext.getApplicationContext());
      int style = mmkvUtils.getInt("STYLE_KEY", 0);
      this.simpleRadio.setImageResource(style == 0 ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked);
      this.ordinaryRadio.setImageResource(style == 1 ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked);
      this.broadcastRadio.setImageResource(style == 2 ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked);
   }

   public interface OnStyleSelectedListener {
   }
}
