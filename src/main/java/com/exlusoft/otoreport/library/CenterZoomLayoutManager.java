/*
 * Lays out a linear list through LinearLayoutManager, then rescales every visible child after each
 * full layout and each horizontal scroll step. As a result, scale always tracks each child's
 * current position. The scale falls linearly from 1 at the list's centre to 1 − SHRINK at half the
 * list's width away or more.
 */
package com.exlusoft.otoreport.library;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list that scales each item down with its distance from the centre: full size in
 * the middle, SHRINK smaller at the edges.
 */
public class CenterZoomLayoutManager extends LinearLayoutManager {
    /**
     * The largest fraction of size lost; 0.15 makes edge items 85% size.
     */
    private static final float SHRINK = 0.15f;

    public CenterZoomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Children must be positioned first, because scaling reads their decorated edges.
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scaling after super measures the positions the scroll just produced; the scrolled amount
        // is returned unchanged.
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    private void scaleChildren() {
        float middle = getWidth() / 2f;
        // Before the list is measured its width is 0, and dividing by middle would fail.
        if (middle <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childMiddle = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            // Capping at middle keeps the scale within 1 − SHRINK to 1. With width 1000 and a
            // child centred at 250, distance is 250 and scale is 1 − 0.15 × 250/500 = 0.925. A
            // child centred at −100 is capped at 500 and gets 0.85.
            float distance = Math.min(middle, Math.abs(middle - childMiddle));
            float scale = 1f - SHRINK * distance / middle;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
