/*
 * Reserves a strip of mSize pixels after each RecyclerView item and paints it with mPaint.
 * getItemOffsets makes the space and onDraw fills it, so both must use the same orientation and
 * size.
 */
package com.melvetro.learn.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider for a RecyclerView. Orientation 1 (vertical list) draws a line under each row, 0
 * (horizontal list) a line right of each item.
 */
public class DividerLine extends RecyclerView.ItemDecoration {
    private final int mOrientation;
    /**
     * One pixel until setSize is called; the paint color is its default until setColor is called.
     */
    private int mSize = 1;
    private final Paint mPaint = new Paint();

    public DividerLine(int orientation) {
        mOrientation = orientation;
    }

    public void setSize(int size) {
        mSize = size;
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any orientation value other than 1 takes the horizontal branch, not only 0.
        if (mOrientation == 1) {
            // Space goes below the item, so the line drawn in onDraw never overlaps the next row.
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == 1) {
                // Starting below the bottom margin places the line in the strip reserved by
                // getItemOffsets rather than over the margin.
                int top = child.getBottom() + lp.bottomMargin;
                // The line spans the list's width inside its left and right padding.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mSize, mPaint);
            } else {
                int left = child.getRight() + lp.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + mSize, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
