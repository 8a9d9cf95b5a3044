/*
 * Data binding for a VIP check-in screen. A static table maps thirteen view ids to slots 1 to 13,
 * and the constructor maps the view tree into a 14-slot array, casting each slot to its widget
 * type for the base class. Binding state is a dirty-flag long guarded by the instance lock.
 * invalidateAll and requestRebind set it to 1 and post a rebind, while hasPendingBindings reports
 * whether it is nonzero. No observable fields are tracked, so onFieldChange always returns false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.mg.base.view.SafeNestedScrollView;
import com.pelvalix.translate.google.R;

public final class VipCheckInBinding extends VipCheckInBindingBase {
   public static final SparseIntArray idToIndex;
   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      idToIndex = ids;
      ids.put(R.id.vipStatusCard, 1);
      idToIndex.put(R.id.jifenTipsTextview, 2);
      idToIndex.put(R.id.jifenNumTextview, 3);
      idToIndex.put(R.id.tipsTv, 4);
      idToIndex.put(R.id.checkInCard, 5);
      idToIndex.put(R.id.checkInStreakTextview, 6);
      idToIndex.put(R.id.checkInProgressContainer, 7);
      idToIndex.put(R.id.checkInRewardDescTextview, 8);
      idToIndex.put(R.id.checkInButton, 9);
      idToIndex.put(R.id.taskScrollView, 10);
      idToIndex.put(R.id.dayTasksHeader, 11);
      idToIndex.put(R.id.dayTasksTitle, 12);
      idToIndex.put(R.id.taskRecyclerview, 13);
   }

   public VipCheckInBinding(BindingComponent bindingComponent, View root) {
      // Fourteen slots: index 0 holds the root FrameLayout, and indices 1 to 13 hold the views
      // whose ids are listed in idToIndex.
      this(bindingComponent, root, BaseViewHolder.mapBindings(bindingComponent, root, 14, null, idToIndex));
   }

   private VipCheckInBinding(BindingComponent bindingComponent, View root, Object[] views) {
      // Slots are passed in the base constructor's parameter order, not in index order, and one
      // parameter receives null.
      super(bindingComponent, root, (TextView)views[9], (MaterialCardView)views[5], (LinearLayout)views[7], (TextView)views[8], (TextView)views[6], (LinearLayout)views[11], (TextView)views[12], (TextView)views[3], (TextView)views[2], null, (RecyclerView)views[13], (SafeNestedScrollView)views[10], (ImageView)views[4], (MaterialCardView)views[1]);
      // Starts with every bit set, so any check before the first rebind request sees pending work;
      // requestRebind below then sets it to 1.
      this.dirtyFlags = -1L;
      ((FrameLayout)views[0]).setTag(null);
      // Stores this binding on the root view under R.id.dataBinding after the root frame's own tag
      // has been cleared.
      root.setTag(R.id.dataBinding, this);
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, int changeId, Object value) {
      return false;
   }

   @Override
   public final void invalidateAll() {
      // The instance lock keeps this write from racing with hasPendingBindings reading dirtyFlags.
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any nonzero value, including the initial -1, counts as pending.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void requestRebind() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      // The rebind is posted after the lock is released, so scheduling never runs while the
      // binding is held locked.
      this.postRebind();
   }
}
