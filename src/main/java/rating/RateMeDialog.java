/*
 * A three-button dialog backed by the app's shared preferences: pref_rate_me_shown marks the
 * question as done, and pref_rate_me_next_start holds the start count from which it may be asked
 * again. The dialog is its own click listener, so all three buttons arrive in onClick.
 */
package rating;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import org.solovyev.android.dictionary.torritro.R;

import app.screens.AppUtils;

/**
 * Asks for a store rating. "Rate" opens the store page; it and "never" end the question for good,
 * "later" asks again 40 starts on.
 */
public final class RateMeDialog extends DialogFragment implements DialogInterface.OnClickListener {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.rate_me_message)
                .setPositiveButton(R.string.rate_me_rate, this)
                .setNeutralButton(R.string.rate_me_later, this)
                .setNegativeButton(R.string.rate_me_never, this)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_NEUTRAL) {
            // Example: at start count 12, later sets the next start to 52; with no stored count it
            // becomes 40.
            AppUtils.preferences.edit().putInt("pref_rate_me_next_start", AppUtils.preferences.getInt("pref_start_count", 0) + 40).apply();
            return;
        }
        // Both rate and never reach this line and set the same shown flag.
        AppUtils.preferences.edit().putBoolean("pref_rate_me_shown", true).apply();
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The market scheme is tried first; if no app handles it, the web store page is opened
            // instead, and that can still throw if nothing handles it either.
            try {
                startStore("market://details?id=");
            } catch (ActivityNotFoundException e) {
                startStore("https://play.google.com/store/apps/details?id=");
            }
        }
    }

    private void startStore(String prefix) {
        requireContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(prefix + "org.example.android.dictionary.sv")));
    }
}
