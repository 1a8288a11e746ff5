// Stand-in for AndroidX EdgeToEdgeApi29.
package androidx.activity;

public final class EdgeToEdgeApi29 extends EdgeToEdgeImpl {
}
