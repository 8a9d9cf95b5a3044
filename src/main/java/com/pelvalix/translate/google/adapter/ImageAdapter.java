/*
 * Displays a list of Bitmaps, one per image_view row, by putting each bitmap into the row's
 * ImageView.
 */
package com.pelvalix.translate.google.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.pelvalix.translate.google.R;

public class ImageAdapter extends BaseQuickAdapter<Bitmap, QuickViewHolder> {

    public final Context context;

    public ImageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable Bitmap item) {
        // A null or recycled bitmap is skipped, since Android refuses to draw a recycled bitmap.
        // In that case the row keeps whatever image its reused view last showed.
        if (item == null || item.isRecycled()){
            return;
        }
        ImageView imageView = holder.getView(R.id.imageview);
        imageView.setImageBitmap(item);
    }

    @NonNull
    @Override
    public final QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.image_view, parent);
    }
}
