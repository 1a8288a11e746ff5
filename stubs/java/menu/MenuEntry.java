// Stand-in for AppCompat's menu item (a MenuItem).
package menu;

import android.view.MenuItem;

public interface MenuEntry extends MenuItem {
}
