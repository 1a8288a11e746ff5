// Stand-in for AndroidX SavedStateRegistryController (the activity's field r; its r is the registry).
package c1;

public final class SavedStateRegistryController {
    public final F_2 r = new F_2();
}
