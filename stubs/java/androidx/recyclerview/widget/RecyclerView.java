// Stand-in for AndroidX RecyclerView: a vertical list that creates a holder per adapter position, binds it and shows its view; adapter changes rebuild the rows.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import a0.A_2;
import a0.V_2;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    private A_2 adapter;
    private final ArrayList<V_2> holders = new ArrayList<>();
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
    }

    // rows always stack vertically
    public void setLayoutManager(LayoutManager layoutManager) {
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        populate();
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setAdapter(A_2 adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        holders.clear();
        adapter.registerAdapterDataObserver(observer);
        populate();
    }

    // dispatchChildDetached: no child callbacks to tell
    public static void I(View child) {
    }

    private void populate() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0, count = adapter.a(); i < count; i++) {
            // rows made before are recycled (released, then bound again); new ones are created
            V_2 holder;
            if (i < holders.size()) {
                holder = holders.get(i);
                adapter.onViewRecycled(holder);
            } else {
                holder = adapter.onCreateViewHolder(this, 0);
                holders.add(holder);
            }
            adapter.b(holder, i);
            Rect offsets = new Rect();
            for (ItemDecoration decoration : decorations) {
                decoration.getItemOffsets(offsets, holder.a, this);
            }
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(offsets.left, offsets.top, offsets.right, offsets.bottom);
            addView(holder.a, params);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(canvas, this);
        }
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        }

        public void onDraw(Canvas canvas, RecyclerView parent) {
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }
}
