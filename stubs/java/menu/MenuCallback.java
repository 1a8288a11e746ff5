// Stand-in for AppCompat's MenuPresenter.Callback (submenu opened / menu closed).
package menu;

public interface MenuCallback {
    boolean onMenuItemOpened(MenuModel menu);

    void onMenuChanged(MenuModel menu, boolean allMenusAreClosing);
}
