// Stand-in for AndroidX EdgeToEdgeBase.
package androidx.activity;

public final class EdgeToEdgeBase extends EdgeToEdgeImpl {
}
