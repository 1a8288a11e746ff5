// Stand-in for AndroidX EdgeToEdgeApi30 (the window calls are in EdgeToEdgeImpl; the only impl BaseActivity reaches, on API 35+).
package androidx.activity;

public final class EdgeToEdgeApi30 extends EdgeToEdgeImpl {
}
