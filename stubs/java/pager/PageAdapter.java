// Stand-in for androidx.viewpager.widget.PagerAdapter (getCount as getPageCount).
package pager;

public abstract class PageAdapter {
    public abstract int getPageCount();
}
