/*
 * Data-binding class for a banner layout. The static map gives each child view id a slot index.
 * The constructor collects eight view slots through mapBindings, passes three of them to the base
 * holder, tags the root with this binding and requests a first rebind. One dirty bit tracks
 * pending work: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * setting any view values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvalix.translate.google.R;

public final class BannerBindingImpl extends BaseGlossaryViewHolder {
   public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
   /**
    * Starts at -1 so every bit counts as dirty until invalidateAll narrows it to 1.
    */
   public long dirtyFlags;

   static {
      VIEW_ID_MAP.put(R.id.icon_container, 1);
      VIEW_ID_MAP.put(R.id.icon, 2);
      VIEW_ID_MAP.put(R.id.title_textview, 3);
      VIEW_ID_MAP.put(R.id.content_textview, 4);
      VIEW_ID_MAP.put(R.id.button_container, 5);
      VIEW_ID_MAP.put(R.id.open_btn, 6);
      VIEW_ID_MAP.put(R.id.close_btn, 7);
   }

   public BannerBindingImpl(BindingComponent component, View root) {
      // Eight slots: views[0] becomes the root layout and slots 1 to 7 follow VIEW_ID_MAP.
      this(component, root, DataBindingBase.mapBindings(component, root, 8, null, VIEW_ID_MAP));
   }

   private BannerBindingImpl(BindingComponent component, View root, Object[] views) {
      // Slot 7 (close_btn) and slot 6 (open_btn) are passed as TextViews around the root
      // LinearLayout, in the order the base constructor declares.
      super(component, root, (TextView)views[7], (LinearLayout)views[0], (TextView)views[6]);
      this.dirtyFlags = -1L;
      this.rootLayout.setTag(null);
      // Storing this binding under the dataBinding tag lets later lookups on the root view return
      // this instance instead of binding again.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any nonzero value, including the initial -1, counts as pending bindings.
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
