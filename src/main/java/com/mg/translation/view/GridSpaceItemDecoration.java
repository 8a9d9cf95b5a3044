/*
 * Spaces the cells of a RecyclerView grid laid out in six columns. Each item's horizontal gap is
 * split between its left and right edges according to its column, and every item from the seventh
 * on gets the vertical gap above it.
 */
package com.mg.translation.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final int verticalSpacing;
    public final int horizontalSpacing;

    public GridSpaceItemDecoration(int verticalSpacing,
                                   int horizontalSpacing) {
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                     RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        int column = position % 6;
        // Adjacent cells add up to one full gap. With horizontalSpacing 12 and column 2, left =
        // 2*12/6 = 4 and right = 12 - 3*12/6 = 6. The next cell's left is 3*12/6 = 6, so the gap
        // between them is 6 + 6 = 12.
        outRect.left = column * horizontalSpacing / 6;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / 6;
        if (position >= 6) {
            outRect.top = verticalSpacing;
        }
    }
}
