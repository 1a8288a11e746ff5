// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo.
package menu;

public class PopupInfo {
    public MenuModel menu;
}
