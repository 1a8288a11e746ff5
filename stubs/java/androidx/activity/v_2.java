// Stand-in for AndroidX EdgeToEdgeApi30 (the window calls are in a_2; the only impl BaseActivity reaches, on API 35+).
package androidx.activity;

public final class v_2 extends android.support.v4.media.session.a_2 {
}
