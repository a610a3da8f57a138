/*
 * Gives each RecyclerView item an equal margin on all four sides, sized in pixels from a dimension
 * resource read once when the decoration is built.
 */
package com.allero.app.modules.profile.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts the same offset, read from a dimension resource, on every side of each item.
 */
public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private final int itemOffset;

    public ItemOffsetDecoration(Context context, @DimenRes int itemOffsetId) {
        // getDimensionPixelSize turns the dimension into whole pixels.
        this.itemOffset = context.getResources().getDimensionPixelSize(itemOffsetId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Neighbouring items each add the offset, so two items end up 2 × offset apart while the
        // list edge gets one offset.
        outRect.set(itemOffset, itemOffset, itemOffset, itemOffset);
    }
}
