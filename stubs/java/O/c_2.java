// Stand-in for AndroidX FragmentStrictMode.Policy.
package O;

public final class c_2 {
}
