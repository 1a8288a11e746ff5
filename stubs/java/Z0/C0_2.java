// Stand-in for the Google Mobile Ads SDK initialisation listener.
package Z0;

public class C0_2 {
    public C0_2(D0_2 settings, int kind) {
    }
}
