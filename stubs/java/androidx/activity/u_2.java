// Stand-in for AndroidX EdgeToEdgeApi29.
package androidx.activity;

public final class u_2 extends android.support.v4.media.session.a_2 {
}
