// Stand-in for androidx.viewpager.widget.ViewPager: keeps the adapter and the current page.
package pager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipePager extends FrameLayout {
    private PageAdapter adapter;
    private int currentItem;

    public SwipePager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(PageAdapter adapter) {
        this.adapter = adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        // Stores any value; ViewPager clamps it to the adapter's page range.
        currentItem = item;
    }
}
