// Stand-in for AndroidX EdgeToEdgeApi26.
package androidx.activity;

public final class s_2 extends android.support.v4.media.session.a_2 {
}
