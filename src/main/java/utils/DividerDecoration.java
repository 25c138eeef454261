/*
 * Reserves a gap below each row except the last and draws the divider drawable into that gap,
 * across the list's padded width. getItemOffsets and onDraw pick rows by the same rule, so a
 * divider is only drawn where space was set aside.
 */
package utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the given drawable as a horizontal line under every row but the last, across the list's
 * width less its padding.
 */
public final class DividerDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;

    public DividerDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // Only rows with a known adapter position before the last one get the drawable's height as
        // a bottom offset. With 5 items, positions 0 to 3 get it, while position 4 and a row being
        // removed (position -1) get none.
        outRect.set(0, 0, 0, position >= 0 && position < count - 1 ? divider.getIntrinsicHeight() : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // This is the same rule as in getItemOffsets. It skips the last row and rows with no
            // adapter position.
            if (position < 0 || position >= state.getItemCount() - 1) {
                continue;
            }
            // Starts just past the row's bottom margin, where the gap reserved in getItemOffsets
            // begins.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
    }
}
