/*
 * Page adapter base that adds only a right-to-left flag, set from outside.
 */
package widgets;

import pager.PageAdapter;

/**
 * Adapter of RtlViewPager; rtl is kept matched to the pager's layout direction.
 */
public abstract class RtlPagerAdapter extends PageAdapter {
    public boolean rtl;
}
