// Stand-in for AppCompat's CascadingMenuPopup hover-enter action (opens the hovered submenu).
package analytics;

import app.bridge.MultiBridgeAdapter;
import menu.MenuEntry;
import menu.MenuModel;
import menu.PopupInfo;

public class DelayedAction implements Runnable {
    public DelayedAction(MultiBridgeAdapter owner, PopupInfo next, MenuEntry item, MenuModel menu, int kind) {
    }

    @Override
    public void run() {
    }
}
