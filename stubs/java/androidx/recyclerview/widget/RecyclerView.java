// Stand-in for AndroidX RecyclerView: a vertical list that creates a holder per adapter position, binds it and shows its view; adapter changes rebuild the rows.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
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

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        holders.clear();
        adapter.registerAdapterDataObserver(observer);
        populate();
    }

    // no child callbacks to tell
    public static void dispatchChildDetached(View child) {
    }

    private void populate() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0, count = adapter.getItemCount(); i < count; i++) {
            // rows made before are recycled (released, then bound again); new ones are created
            ViewHolder holder;
            if (i < holders.size()) {
                holder = holders.get(i);
                adapter.onViewRecycled(holder);
            } else {
                holder = adapter.onCreateViewHolder(this, 0);
                holders.add(holder);
            }
            adapter.onBindViewHolder(holder, i);
            Rect offsets = new Rect();
            for (ItemDecoration decoration : decorations) {
                decoration.getItemOffsets(offsets, holder.itemView, this);
            }
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(offsets.left, offsets.top, offsets.right, offsets.bottom);
            addView(holder.itemView, params);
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

    public abstract static class Adapter {
        private final ArrayList<AdapterDataObserver> observers = new ArrayList<>();

        public abstract int getItemCount();

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public void onViewRecycled(ViewHolder holder) {
        }

        public final void registerAdapterDataObserver(AdapterDataObserver observer) {
            observers.add(observer);
        }

        public final void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onChanged();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    // The adapter makes one; this list keeps no pool.
    public static final class RecycledViewPool {
        public RecycledViewPool(int size) {
        }
    }
}
