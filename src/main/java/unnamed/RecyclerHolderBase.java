package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

public abstract class RecyclerHolderBase extends BaseViewHolder {
   public final RecyclerView recyclerView;

   public RecyclerHolderBase(DataBindingComponent binding, View itemView, RecyclerView rv) {
      super(itemView, 0, binding);
      this.recyclerView = rv;
   }
}
