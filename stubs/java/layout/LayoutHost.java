// Stand-in for AndroidX RecyclerView.LayoutManager (parent bounds for the bounds check).
package layout;

import android.view.View;

public abstract class LayoutHost {
    public int width;

    public abstract int getEndOffset();

    public abstract int getStartOffset();

    public abstract View getChild(int index);
}
