// Stand-in for AppCompat's MenuItemHoverListener (hover exit / enter).
package widget;

import menu.MenuEntry;
import menu.MenuModel;

public interface HoverListener {
    void removeCallbacks(MenuModel menu, MenuEntry item);

    void scheduleAction(MenuModel menu, MenuEntry item);
}
