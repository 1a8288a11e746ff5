// Stand-in for AndroidX RecyclerView's ViewBoundsCheck.Callback (layout-manager side).
package layout;

import android.view.View;

public interface BoundsCallback {
    int getRemainingSpace();

    int getDecoratedStart(View child);

    int getDecoratedEnd(View child);

    View getChildView(int index);

    int getChildCount();
}
