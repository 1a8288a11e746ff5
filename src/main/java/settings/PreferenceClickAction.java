/*
 * Opens the offline app's store listing when a settings preference is clicked, trying a market
 * link first and the web page only when no activity handles that link. Both attempts start the
 * activity through the fragment's context, a second failure is silently dropped, and the click is
 * always reported as handled.
 */
package settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

import app.torritro.lookup.SettingsFragment;

/**
 * Opens the offline app's store page: the market: link first, then the https page.
 */
public final class PreferenceClickAction implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public PreferenceClickAction(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        try {
            fragment.requireContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.example.android.dictionary.sv.offline")));
        } catch (ActivityNotFoundException e) {
            try {
                fragment.requireContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.example.android.dictionary.sv.offline")));
            } catch (ActivityNotFoundException ignored) {
            }
        }
        return true;
    }
}
