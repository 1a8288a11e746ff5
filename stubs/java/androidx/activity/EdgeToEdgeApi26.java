// Stand-in for AndroidX EdgeToEdgeApi26.
package androidx.activity;

public final class EdgeToEdgeApi26 extends EdgeToEdgeImpl {
}
