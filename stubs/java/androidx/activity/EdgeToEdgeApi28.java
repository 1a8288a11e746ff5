// Stand-in for AndroidX EdgeToEdgeApi28.
package androidx.activity;

public final class EdgeToEdgeApi28 extends EdgeToEdgeImpl {
}
