package screens;

import core.SingleColumnActivity;
import core.WindowDimActivity;

/**
 * Quick search over another app: one column of results in a window that dims what lies behind.
 */
public class SearchActivity extends WindowDimActivity implements SingleColumnActivity {
}
