// Stand-in for AndroidX FragmentStrictMode: the default policy detects nothing, so violations are neither logged nor thrown.
package O;

import androidx.fragment.app.Fragment;

public final class d_2 {
    public static final c_2 a = new c_2();

    public static void b(a_2 violation) {
    }

    public static c_2 a(Fragment fragment) {
        return a;
    }
}
