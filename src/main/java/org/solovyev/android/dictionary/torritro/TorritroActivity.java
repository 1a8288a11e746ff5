/*
 * Main Torritro screen; every behavior is inherited unchanged from MainScreenActivity.
 */
package org.solovyev.android.dictionary.torritro;

import screens.MainScreenActivity;

public class TorritroActivity extends MainScreenActivity {
}
