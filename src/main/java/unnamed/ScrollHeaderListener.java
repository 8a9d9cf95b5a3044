/*
 * Switches a header between its normal and transparent drawables as the watched view leaves or
 * returns to its top. It also records the state in a shared registry and calls the registry's
 * update. The one-element array holds the last state, so the caller can share it and repeated
 * scroll events cause no extra work.
 */
package unnamed;

import android.view.View;

import com.pelvalix.translate.google.R;

public final class ScrollHeaderListener implements View.OnScrollChangeListener {
   public final boolean[] scrolled;
   public final View header;

   public ScrollHeaderListener(boolean[] scrolled, View header) {
      this.scrolled = scrolled;
      this.header = header;
   }

   @Override
   public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      // 当滚动位置位于内容开始处时，返回false。
      boolean canScroll = v.canScrollVertically(-1);
      // 状态不相同才执行
      if (canScroll != scrolled[0]) {
         scrolled[0] = canScroll;
         // 根据是否可滚动设置Header的背景
         int headerBgRes = canScroll ? R.drawable.bg_header : R.drawable.bg_header_transparent;
         header.setBackgroundResource(headerBgRes);
         // 记录该header的状态并通知更新
         ViewRegistry.headerStates.put(header, canScroll);
         ViewRegistry.update();
      }
   }
}
