/*
 * Adds a gap of spacing below list items and paints it with dividerPaint. The fields start unset,
 * so noDividerPositions and dividerPaint must be assigned before the RecyclerView lays out or
 * draws.
 */
package com.pelvalix.translate.google.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    public Context context;
    /**
     * 左右内边距
     */
    public int insetLeft, insetRight;
    /**
     * 间距宽度
     */
    public int spacing;
    /**
     * 绘制Divider的画笔
     */
    public Paint dividerPaint;
    /**
     * 不留间距的item的position
     */
    public ArrayList noDividerPositions;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = 0;
        outRect.right = 0;
        int position = parent.getChildLayoutPosition(view);
        int MAX = state.getItemCount() - 1;
        // The last item and any position held in noDividerPositions get no gap; contains()
        // compares boxed Integers, so the list must hold Integer values.
        if (noDividerPositions.contains(position) || position == MAX) {
            outRect.bottom = 0;
        } else {
            outRect.bottom = spacing;
        }
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        //left与right根据实际情况设置
        int paddingLeft = parent.getPaddingLeft();
        int paddingRight = parent.getPaddingRight();
        // Each child gets a rectangle from its bottom edge down by its bottom decoration height,
        // so items with no gap draw a zero-height rectangle. Horizontally it spans the parent
        // minus padding, the insets and the side decoration widths. onDraw runs before the
        // children are drawn, so the divider sits beneath them.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left1 = layoutManager.getLeftDecorationWidth(child);
            int right1 = layoutManager.getRightDecorationWidth(child);
            int bottom1 = layoutManager.getBottomDecorationHeight(child);
            int left = left1 + paddingLeft + insetLeft;
            int right = parent.getWidth() - right1 - paddingRight - insetRight;
            int top = child.getBottom();
            int bottom = child.getBottom() + bottom1;
            RectF rect = new RectF(left, top, right, bottom);
            c.drawRect(rect, dividerPaint);
        }
    }
}
