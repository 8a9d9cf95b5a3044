/*
 * Overlay dialog that rebuilds its rows from options on each show and then adds itself to the
 * WindowManager as a full-screen translucent window. Each row's click runs pressThenRun with an
 * OptionViewUpdater that carries that row's index. After the window is added, a second
 * OptionViewUpdater is posted to the scroll view. onLayoutChanged removes the window and clears
 * showing. options, selectedIndex and selectedListener should be set before show.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mg.translation.R;
import com.mg.translation.utils.ScreenUtil;

import unnamed.OptionViewUpdater;

/**
 * Overlay dialog with one row per entry of options; the row at selectedIndex is drawn checked.
 * A tapped row hands its index and text to selectedListener, then the dialog closes.
 */
public class FloatOptionSelectView extends BaseFloatView {
   public OnOptionSelectedListener selectedListener;
   /**
    * show reads the length of this array, so it must be set first. An exception there is caught
    * and the dialog stays hidden.
    */
   public String[] options;
   /**
    * The default of -1 matches no row index, so no row is checked.
    */
   public int selectedIndex = -1;
   /**
    * This flag prevents a second addView while the dialog is up. It is set only after adding
    * succeeds.
    */
   public boolean showing = false;
   public final WindowManager windowManager;
   public final View card;
   public final TextView titleView;
   public final ScrollView scrollView;
   public final LinearLayout optionsContainer;
   public final WindowManager.LayoutParams layoutParams;

   public FloatOptionSelectView(Context context) {
      super(context);
      this.windowManager = (WindowManager)context.getSystemService("window");
      LayoutInflater.from(this.appContext).inflate(R.layout.view_float_option_select, this, true);
      this.card = this.findViewById(R.id.dialog_card);
      this.titleView = (TextView)this.findViewById(R.id.tv_title);
      this.scrollView = (ScrollView)this.findViewById(R.id.options_scroll_view);
      this.optionsContainer = (LinearLayout)this.findViewById(R.id.options_container);
      this.bindViews(this.getChildAt(0), this.card);
      this.findViewById(R.id.btn_close).setOnClickListener(v -> this.hideWithPress(v));
      this.layoutParams = new WindowManager.LayoutParams();
      // Same full-screen overlay window as FloatStyleSelectView.
      this.layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
      this.layoutParams.format = PixelFormat.TRANSLUCENT;
      this.layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
      this.layoutParams.gravity = Gravity.START | Gravity.TOP;
      this.layoutParams.width = ScreenUtil.getScreenWidth(this.appContext);
      this.layoutParams.height = ScreenUtil.getScreenHeight(this.appContext);
   }

   public final void setTitle(int resId) {
      this.titleView.setText(resId);
   }

   public final void show() {
      if (!this.showing) {
         try {
            // Rows are cleared and rebuilt on every show, so changes to options or selectedIndex
            // take effect the next time the dialog is shown.
            this.optionsContainer.removeAllViews();
            for (int i = 0; i < this.options.length; i++) {
               TextView row = new TextView(this.appContext);
               row.setText(this.options[i]);
               row.setTextSize(15);
               // Converts 16 dp to pixels; at a density of 2.0 this gives 32 px on each side. The
               // text size of 15 is in sp.
               int padding = (int)(16 * this.appContext.getResources().getDisplayMetrics().density);
               row.setPadding(padding, padding, padding, padding);
               row.setBackgroundResource(R.drawable.bg_option_select_item);
               // The radio is a relative end drawable, so it sits on the right in left-to-right
               // layouts and on the left in right-to-left ones.
               row.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                     i == this.selectedIndex ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked, 0);
               row.setSelected(i == this.selectedIndex);
               // A new updater is made for each row and captured by that row's listener, so each
               // row keeps its own index.
               OptionViewUpdater select = new OptionViewUpdater(this, i, 1);
               row.setOnClickListener(v -> this.pressThenRun(v, select));
               this.optionsContainer.addView(row);
            }
            // The window is added after the rows exist, so the first layout already contains them.
            this.windowManager.addView(this, this.layoutParams);
            this.showing = true;
            // A long list scrolls within half the screen height.
            this.scrollView.post(new OptionViewUpdater(this, ScreenUtil.getScreenHeight(this.appContext) / 2, 0));
         } catch (Exception e) {
            e.getMessage();
         }
      }
   }

   @Override
   public final void onLayoutChanged() {
      try {
         if (this.showing) {
            this.windowManager.removeView(this);
         }
      } catch (Exception e) {
         e.getMessage();
      } finally {
         // The finally resets showing even if removeView throws, so a later show adds the dialog
         // again.
         this.showing = false;
      }
   }

   public interface OnOptionSelectedListener {
      void onOptionSelected(int index, String option);
   }
}
