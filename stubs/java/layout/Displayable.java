// Stand-in for AndroidX RecyclerView.LayoutParams (margins plus decor insets).
package layout;

import android.graphics.Rect;
import android.view.ViewGroup;

public class Displayable extends ViewGroup.MarginLayoutParams {
    public final Rect insets = new Rect();

    public Displayable(int width, int height) {
        super(width, height);
    }
}
