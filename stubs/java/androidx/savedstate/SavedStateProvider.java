// Stand-in for AppCompatActivity's SavedStateProvider.
package androidx.savedstate;

import androidx.fragment.app.FragmentActivity;

public final class SavedStateProvider {
    public SavedStateProvider(FragmentActivity activity) {
    }
}
