// Stand-in for AndroidX RecyclerView.Adapter: a() = getItemCount, b(holder, position) = onBindViewHolder.
package a0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class A_2 {
    private final ArrayList<RecyclerView.AdapterDataObserver> observers = new ArrayList<>();

    public abstract int a();

    public abstract void b(V_2 holder, int position);

    public abstract V_2 onCreateViewHolder(ViewGroup parent, int viewType);

    public void onViewRecycled(V_2 holder) {
    }

    public final void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        observers.add(observer);
    }

    public final void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        observers.remove(observer);
    }

    public final void notifyDataSetChanged() {
        for (RecyclerView.AdapterDataObserver observer : new ArrayList<>(observers)) {
            observer.onChanged();
        }
    }
}
