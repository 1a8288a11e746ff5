// Stand-in for AppCompatActivity's OnContextAvailableListener.
package androidx.activity.contextaware;

import androidx.fragment.app.FragmentActivity;

public final class OnContextAvailableListener {
    public OnContextAvailableListener(FragmentActivity activity) {
    }
}
