// Stand-in for AndroidX SavedStateRegistry: AppCompat registers its own provider here; the framework activity saves its state itself.
package c1;

public final class F_2 {
    public void e(String key, Object provider) {
    }
}
