// Stand-in for AndroidX EdgeToEdgeApi23.
package androidx.activity;

/**
 * The body is empty here, whereas AndroidX's class overrides setUp to colour the system bars.
 */
public final class EdgeToEdgeApi23 extends EdgeToEdgeImpl {
}
