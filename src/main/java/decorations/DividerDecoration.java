/*
 * Reserves height pixels below every row and paints the divider into that strip in the list's own
 * draw pass, which runs before the rows draw themselves.
 */
package decorations;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the divider drawable under every row of the one-pane list; height is the room left for it.
 */
public final class DividerDecoration extends RecyclerView.ItemDecoration {
    public Drawable drawable;
    public int height;
    public int width;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        // With no drawable, the gap is still reserved but left empty.
        if (drawable == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            // Bounds follow each visible child: a row whose bottom is 200, with height 2, gets the
            // strip from 200 to 202.
            drawable.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height);
            drawable.draw(canvas);
        }
    }
}
