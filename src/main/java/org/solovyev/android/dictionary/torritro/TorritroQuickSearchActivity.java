/*
 * Quick-search screen; every behavior is inherited unchanged from SearchActivity.
 */
package org.solovyev.android.dictionary.torritro;

import screens.SearchActivity;

public class TorritroQuickSearchActivity extends SearchActivity {
}
