// Stand-in for AppCompat's ActionMenuPresenter (its menu and outer callback).
package widget;

import menu.MenuCallback;
import menu.MenuModel;

public class ActionPresenter {
    public MenuModel menu;
    public MenuCallback callback;
}
