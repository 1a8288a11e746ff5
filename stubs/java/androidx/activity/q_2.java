// Stand-in for AndroidX EdgeToEdgeBase.
package androidx.activity;

public final class q_2 extends android.support.v4.media.session.a_2 {
}
