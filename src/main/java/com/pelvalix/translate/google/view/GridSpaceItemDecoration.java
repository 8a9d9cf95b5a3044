/*
 * Spaces a RecyclerView laid out in three columns. The horizontal spacing is split so that each
 * item gets the same total side inset. Every row after the first gets verticalSpacing above it.
 */
package com.pelvalix.translate.google.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final int verticalSpacing;
    public final int horizontalSpacing;

    public GridSpaceItemDecoration(int verticalSpacing, int horizontalSpacing) {
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % 3;
        // With horizontalSpacing 30 the columns get left/right of 0/20, 10/10 and 20/0, so each
        // item loses 20 px and every gap between items is 30.
        outRect.left = column * horizontalSpacing / 3;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / 3;
        if (position >= 3) {
            outRect.top = verticalSpacing;
        }
    }

}
