// Stand-in for AndroidX RecyclerView.LayoutParams (margins plus decor insets).
package layout;

import android.graphics.Rect;
import android.view.ViewGroup;

public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect insets = new Rect();

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
