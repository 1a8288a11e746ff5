/*
 * Each such host owns one DimController, created with the activity itself.
 */
package core;

import screens.MainScreenActivity;

/**
 * A search host whose window background fades in and out (SearchFragment.animateWindowDim).
 */
public abstract class WindowDimActivity extends MainScreenActivity {
    public final DimController dimController = new DimController(this);
}
