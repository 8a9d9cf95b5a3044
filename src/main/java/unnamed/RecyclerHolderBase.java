/*
 * Abstract data-binding base that keeps a RecyclerView and tells ViewDataBinding it observes zero
 * local fields.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerHolderBase extends ViewDataBinding {
   public final RecyclerView recyclerView;

   public RecyclerHolderBase(DataBindingComponent binding, View itemView, RecyclerView rv) {
      super(binding, itemView, 0);
      this.recyclerView = rv;
   }
}
