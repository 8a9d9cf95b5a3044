/*
 * Binds Bitmap items into rows inflated from the image_view layout.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;

public final class ImageAdapter2 extends PlanAdapterBase {

    @Override
    public final void bindViewHolder(RecyclerView.d0 holder, int position, Object item) {
        PlanViewHolder holder1 = (PlanViewHolder) holder;
        Bitmap bitmap = (Bitmap) item;
        // A null or recycled bitmap is skipped, so a reused holder keeps showing its previous
        // image; drawing a recycled bitmap would throw.
        if (bitmap != null && !bitmap.isRecycled()) {
            ImageView imageView = (ImageView) holder1.getView(R.id.imageview);
            imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public final PlanViewHolder onCreateViewHolder(ViewGroup parent) {
        PlanViewHolder holder = new PlanViewHolder(R.layout.image_view, parent);
        return holder;
    }
}
