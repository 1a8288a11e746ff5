// Stand-in for AppCompat's AppCompatDelegateImpl (its window and action-menu close).
package delegate;

import android.view.Window;

import menu.MenuModel;

public class DelegateImpl {
    public Window window;

    public void closeActionMenu(MenuModel menu) {
        menu.close(false);
    }
}
