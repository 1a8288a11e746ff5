// Stand-in for AppCompat's CascadingMenuPopup hover-enter action (opens the hovered submenu).
package menu;

import app.bridge.MultiBridgeAdapter;

public class HoverEnterAction implements Runnable {
    public HoverEnterAction(MultiBridgeAdapter owner, PopupInfo next, MenuEntry item, MenuModel menu, int kind) {
    }

    @Override
    public void run() {
    }
}
