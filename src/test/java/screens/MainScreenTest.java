/*
 * Exercises the main screen: the promo line that an AdRotator cycles, turning ads off, and the
 * rate-me dialog keyed to a start count in AppUtils.preferences. It also covers search intents,
 * the back history and the settings menu. Time is moved with the main looper's idleFor, so one
 * rotation runs per AdRotator.PERIOD. The tests read activity fields such as adHelper, history and
 * extQuery directly.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.time.Duration;
import java.util.LinkedList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.solovyev.android.dictionary.Query;
import org.solovyev.android.dictionary.torritro.R;
import org.solovyev.android.dictionary.torritro.TorritroActivity;

import actions.PurchaseAction;
import app.screens.AppUtils;
import rotation.AdRotator;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * TextSwitcher swaps between two TextViews, so the current view is the one on screen.
     */
    private static String promoText(TorritroActivity activity) {
        TextSwitcher switcher = activity.findViewById(R.id.promo_switcher);
        return ((TextView) switcher.getCurrentView()).getText().toString();
    }

    @Test
    public void promoLineRotatesAndProTapLeavesAdsShown() {
        TorritroActivity activity = Robolectric.buildActivity(TorritroActivity.class).setup().get();
        AdRotator rotator = activity.adHelper.rotator;
        assertEquals("Remove ads: get pro", promoText(activity));
        assertTrue(rotator.visible);

        // One PERIOD of time runs one rotation, moving from the pro line to the rate line.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdRotator.PERIOD));
        assertEquals("Like it? Rate the app", promoText(activity));
        // Steps until the rotator's position points at a PurchaseAction again. The text then
        // matches that item, which shows that the text follows the position.
        while (!(rotator.items.get(rotator.position) instanceof PurchaseAction)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdRotator.PERIOD));
        }
        assertEquals("Remove ads: get pro", promoText(activity));

        View container = activity.findViewById(R.id.ad_container);
        // A tap while the pro line shows must not hide the ads, since no purchase completes here.
        container.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(rotator.visible);
    }

    @Test
    public void paidHidesAdsAndStopsRotation() {
        TorritroActivity activity = Robolectric.buildActivity(TorritroActivity.class).setup().get();
        // Turning ads off hides the container and stops rotation, so after three periods the same
        // line is still current.
        activity.adHelper.setAdsEnabled(false);
        String shown = promoText(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3 * AdRotator.PERIOD));
        assertEquals(View.GONE, activity.findViewById(R.id.ad_container).getVisibility());
        assertEquals(shown, promoText(activity));
    }

    @Test
    public void fortiethStartShowsRateMe() {
        // Each setup counts one start. 38 becomes 39 with no dialog, then the next setup makes 40
        // and shows rate-me.
        AppUtils.preferences.edit().putInt("pref_start_count", 38).apply();
        Robolectric.buildActivity(TorritroActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());

        Robolectric.buildActivity(TorritroActivity.class).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Dialog button clicks are delivered through a handler, so the looper is idled before the
        // flag is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppUtils.preferences.getBoolean("pref_rate_me_shown", false));
    }

    @Test
    public void rateMeLaterAsksAgainFortyStartsOn() {
        AppUtils.preferences.edit().putInt("pref_start_count", 39).apply();
        Robolectric.buildActivity(TorritroActivity.class).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Later at start 40 sets the next ask to 40 + 40 = 80, without marking the dialog as
        // shown.
        assertEquals(80, AppUtils.preferences.getInt("pref_rate_me_next_start", 0));
        assertFalse(AppUtils.preferences.getBoolean("pref_rate_me_shown", false));
    }

    @Test
    public void searchIntentSkipsRateMe() {
        // 39 makes this the 40th start, yet a search intent shows no dialog. Its query extra
        // becomes extQuery.
        AppUtils.preferences.edit().putInt("pref_start_count", 39).apply();
        Intent search = new Intent(Intent.ACTION_SEARCH).putExtra("query", "hus");
        TorritroActivity activity = Robolectric.buildActivity(TorritroActivity.class, search).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(Query.create("hus", "hus", false), activity.extQuery);
    }

    @Test
    public void backWalksHistoryKeptAcrossRecreationThenLeaves() {
        ActivityController<TorritroActivity> controller = Robolectric.buildActivity(TorritroActivity.class).setup();
        LinkedList history = (LinkedList) controller.get().history.target;
        history.add(Query.create("hus", "hus", false));
        history.add(Query.create("bil", "bil", false));
        // recreate() replaces the activity with a new instance, and the two entries survive into
        // it.
        controller.recreate();
        TorritroActivity activity = controller.get();
        assertEquals(2, ((LinkedList) activity.history.target).size());

        // With 2 entries, back drops one and the screen stays. With 1 left, back finishes the
        // activity.
        activity.onBackPressed();
        assertEquals(1, ((LinkedList) activity.history.target).size());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuOpensSettings() {
        TorritroActivity activity = Robolectric.buildActivity(TorritroActivity.class).setup().get();
        // one bar only: the layout's toolbar, no window action bar above it
        assertNull(activity.getWindow().getDecorView().findViewById(
                activity.getResources().getIdentifier("action_bar_container", "id", "android")));
        // clickMenuItem returns whether the activity handled the item. The screen it starts is
        // AppUtils.serviceClass.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_settings));
        assertEquals(AppUtils.serviceClass.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
