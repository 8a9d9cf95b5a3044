/*
 * Item decoration that gives each list item zero offsets on every side, so the list lays out with
 * no extra spacing. Its draw pass walks the visible children from the second one onward but paints
 * nothing on the canvas.
 */
package com.pelvalix.translate.google.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListViewDecoration extends RecyclerView.ItemDecoration {
    public ListViewDecoration() {
        super();
    }
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The cast relies on the item's layout params being RecyclerView.LayoutParams, which holds
        // for views the RecyclerView lays out.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        params.getViewLayoutPosition();
        outRect.set(0, 0, 0, 0);
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        parent.getPaddingLeft();
        parent.getMeasuredWidth();
        parent.getPaddingRight();

        int childCount = parent.getChildCount();
        //跳过第一个item
        for (int i = 1; i < childCount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();

            view.getBottom();
            int bottomMargin = params.bottomMargin;
        }
    }
}
