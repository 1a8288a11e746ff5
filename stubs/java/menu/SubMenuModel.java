// Stand-in for AppCompat's SubMenuBuilder (its item and parent menu).
package menu;

import android.view.MenuItem;

public abstract class SubMenuModel extends MenuModel {
    public MenuItem menuItem;
    public MenuModel parentMenu;
}
