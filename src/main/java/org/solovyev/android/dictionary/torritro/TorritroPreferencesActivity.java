/*
 * Preferences screen that puts a SettingsFragment into mainView and forwards its lifecycle to a
 * delegate built in the constructor from AppUtils.dataLoader: c after setup in onCreate, b for
 * each activity result once the superclass has handled it, and d before the superclass tears down.
 */
package org.solovyev.android.dictionary.torritro;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import app.torritro.lookup.SettingsFragment;

import app.screens.AppUtils;
import app.screens.BaseActivity;
import app.screens.InsetsListener;

/**
 * Settings screen that forwards activity results to a billing checkout bound to
 * AppUtils.dataLoader.
 */
public class TorritroPreferencesActivity extends BaseActivity {

	public final b3.a_2 lifecycleDelegate;

	public TorritroPreferencesActivity() {
		lifecycleDelegate = new b3.a_2(this, AppUtils.dataLoader);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		lifecycleDelegate.b(requestCode, resultCode, data);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity);

		final View content = findViewById(R.id.mainView);
		// Window insets get a listener only on API 30 and later.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			content.setOnApplyWindowInsetsListener(new InsetsListener());
		}

		// The fragment is added only on a fresh start; after recreation the restored fragment
		// stays and no second one is added.
		if (savedInstanceState == null) {
			final SettingsFragment settingsFragment = new SettingsFragment();
			final Bundle arguments = new Bundle();
			arguments.putInt("preferences_res_id", R.xml.prefs);
			arguments.putInt("layout_res_id", R.layout.content_preferences);
			arguments.putInt("theme_res_id", -1);
			settingsFragment.setArguments(arguments);
			setRetainFragment(settingsFragment, R.id.mainView, false);
		}

		lifecycleDelegate.c();
	}

	@Override
	public final void onDestroy() {
		lifecycleDelegate.d();
		super.onDestroy();
	}
}
