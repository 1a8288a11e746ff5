/*
 * Drives the app end to end as a script. main passes the word on, runs the single test through
 * JUnitCore and turns the outcome into the exit status. The test stores the server URL in
 * AppUtils.preferences before any activity exists. It then rebuilds each activity from the intent
 * the previous one started. Every screen goes to print, which dumps the visible text of its view
 * tree.
 */
package org.solovyev.android.dictionary.torritro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.solovyev.android.dictionary.StartActivity;

import app.screens.AppUtils;
import app.torritro.lookup.TorritroSearchProvider;
import server.DictionaryServer;

/**
 * The start command: does the host's part under Robolectric. Starts the dictionary server stand-in and points the
 * app at it, launches StartActivity, follows the screens it opens (pressing "next" through a first-run intro as a
 * user would), types the word given as argument or -Dword=... into the search field, presses search and prints the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        // Only the first argument is used, and it replaces any -Dword value given on the command
        // line.
        if (args.length > 0) {
            System.setProperty("word", args[0]);
        }
        // This is set before runClasses so that the runner sees it.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // Any failure exits with 1, which a calling script can detect.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        AppUtils.preferences.edit().putString(TorritroSearchProvider.PREF_SERVER_URL, DictionaryServer.start()).apply();
        Activity screen = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = shadowOf(screen).getNextStartedActivity();
        while (next != null) {
            // Each started activity is rebuilt from its own intent, so extras such as a stored
            // wizard step reach it. asSubclass fails if the class is not an Activity.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            next = null;
            // Clicks wizard_next, printing each step first, until a click starts another activity
            // or the screen has no such button. In the second case next stays null, and the outer
            // loop ends on this screen.
            for (View button; next == null && (button = screen.findViewById(R.id.wizard_next)) != null; ) {
                print(screen);
                button.performClick();
                next = shadowOf(screen).getNextStartedActivity();
            }
        }
        print(screen);
        // Robolectric loads this class anew in its sandbox: the word travels as a system property.
        String word = System.getProperty("word");
        if (word != null) {
            ((TextView) screen.findViewById(R.id.query_text)).setText(word);
            screen.findViewById(R.id.search_button).performClick();
            View progress = screen.findViewById(R.id.progress);
            // At least 5 rounds of 10 ms run even before progress shows. Polling then continues
            // while progress is shown, up to 1000 rounds. Each idle applies results posted to the
            // main looper.
            for (int i = 0; i < 1000 && (i < 5 || progress.isShown()); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            print(screen);
        }
    }

    private static void print(Activity screen) {
        System.out.println("==== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    /**
     * Buttons and EditTexts are TextViews, so their label or typed word prints. An empty TextView
     * prints nothing, and a hidden view skips its whole subtree.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
