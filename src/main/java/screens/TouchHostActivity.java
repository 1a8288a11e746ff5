/*
 * The listener is set after super.onCreate; the layout needs a view with id mainView that is a
 * ContainerView, or the cast fails.
 */
package screens;

import android.os.Bundle;

import org.solovyev.android.dictionary.ContainerView;
import org.solovyev.android.dictionary.torritro.R;

import app.screens.MainActivity;

/**
 * Registers itself on its ContainerView, so touches outside the results reach the search fragment.
 */
public abstract class TouchHostActivity extends MainActivity implements TouchLifecycleListener {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        ((ContainerView) findViewById(R.id.mainView)).setTouchLifecycleListener(this);
    }
}
