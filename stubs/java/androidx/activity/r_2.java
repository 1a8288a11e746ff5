// Stand-in for AndroidX EdgeToEdgeApi23.
package androidx.activity;

public final class r_2 extends android.support.v4.media.session.a_2 {
}
