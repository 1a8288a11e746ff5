// Stand-in for AndroidX SavedStateRegistryController.
package androidx.savedstate;

public final class SavedStateRegistryController {
    public final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();
}
