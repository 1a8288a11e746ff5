// Stand-in for AndroidX RecyclerView.ViewHolder: a = itemView.
package a0;

import android.view.View;

public abstract class V_2 {
    public final View a;

    public V_2(View itemView) {
        a = itemView;
    }
}
