// Stand-in for AndroidX EdgeToEdgeApi28.
package androidx.activity;

public final class t_2 extends android.support.v4.media.session.a_2 {
}
