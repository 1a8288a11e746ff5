/*
 * Cycles a TextSwitcher through AdItems on the main handler. show starts the timer; each run moves
 * position on by one modulo the list size, fills the switcher's hidden view, flips to it and
 * reschedules itself; hide cancels the pending run. items and switcher must be set before show.
 */
package rotation;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.List;

import app.screens.AppUtils;
import app.screens.MainActivity;
import promo.AdItem;

/**
 * Rotates the promo line through the items every PERIOD ms while it is visible.
 */
public final class AdRotator implements Runnable {
    public static final long PERIOD = 5000L;
    public final MainActivity activity;
    public List items;
    public TextSwitcher switcher;
    public int position;
    public long timeLeft;
    public long lastUpdate;
    public boolean visible;

    public AdRotator(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Example: with 3 items, position goes 0, 1, 2, 0; items must not be empty here.
        position = (position + 1) % items.size();
        AdItem item = (AdItem) items.get(position);
        TextView next = (TextView) switcher.getNextView();
        next.setText(item.text);
        next.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0);
        switcher.showNext();
        schedule();
    }

    private void schedule() {
        timeLeft = PERIOD;
        lastUpdate = SystemClock.uptimeMillis();
        // A single item never rotates, and a hidden rotator does not post itself again, so a run
        // that comes after hide ends the loop.
        if (visible && items.size() >= 2) {
            AppUtils.mainHandler.postDelayed(this, timeLeft);
        }
    }

    public void show() {
        if (!visible) {
            visible = true;
            switcher.setAlpha(1.0F);
            switcher.setVisibility(View.VISIBLE);
            schedule();
        }
    }

    public void hide() {
        visible = false;
        AppUtils.mainHandler.removeCallbacks(this);
        switcher.setVisibility(View.INVISIBLE);
    }
}
