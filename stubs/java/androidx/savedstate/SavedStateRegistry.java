// Stand-in for AndroidX SavedStateRegistry: AppCompat registers its own provider here; the framework activity saves its state itself.
package androidx.savedstate;

public final class SavedStateRegistry {
    public void registerSavedStateProvider(String key, Object provider) {
    }
}
