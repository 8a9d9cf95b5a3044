/*
 * Keeps page bitmaps in its own list and shows each page in a new ImageView that fills the parent
 * and scales the bitmap to fit, centered. setPages replaces the whole list and signals a full data
 * change, so every visible page is rebound.
 */
package com.pelvalix.translate.google.module.comic;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The comic screen's pager: one page image a page, fitted to the pager. */
public final class BitmapPagerAdapter extends RecyclerView.Adapter<BitmapPagerAdapter.PageHolder> {
    public final List<Bitmap> pages = new ArrayList<>();

    /** Null clears the pager. */
    public final void setPages(List<Bitmap> newPages) {
        // The caller's list object is not kept, only its elements, so later changes to that list
        // do not reach the pager until setPages is called again.
        pages.clear();
        if (newPages != null) {
            pages.addAll(newPages);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new PageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        ((ImageView) holder.itemView).setImageBitmap(pages.get(position));
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(@NonNull ImageView itemView) {
            super(itemView);
        }
    }
}
