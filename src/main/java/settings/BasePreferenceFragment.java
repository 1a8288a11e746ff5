/*
 * Builds the preference list by hand inside a support Fragment: it inflates the given layout,
 * inflates the preference XML with a new PreferenceManager, keeps the screen in preferenceManager
 * and binds it to the layout's list. Arguments must be set and hold both resource ids.
 */
package settings;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

/**
 * Shows the android.preference hierarchy of the "preferences_res_id" argument in the list of the
 * "layout_res_id" layout. Values are kept in the default SharedPreferences.
 */
public class BasePreferenceFragment extends Fragment {
    public final Preferences preferenceManager = new Preferences();

    /**
     * The inflated preference screen.
     */
    public static final class Preferences {
        public PreferenceScreen screen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        View view = inflater.inflate(arguments.getInt("layout_res_id"), container, false);
        // The context must be an Activity, or the cast fails.
        Activity activity = (Activity) requireContext();
        // The framework's own constructor and inflater, public in the platform classes.
        PreferenceManager manager = new PreferenceManager(activity, 100);
        preferenceManager.screen = manager.inflateFromResource(activity, arguments.getInt("preferences_res_id"), null);
        // The layout must contain a ListView with the id android.R.id.list.
        preferenceManager.screen.bind((ListView) view.findViewById(android.R.id.list));
        return view;
    }
}
