// Stand-in for the in-app billing library's requests handle: main-thread flag, tag, billing client.
package N1;

public class o_2 {
    public final boolean p;
    public final Object q;
    public final Object r;

    public o_2(boolean onMainThread, Object tag, Object billing) {
        p = onMainThread;
        q = tag;
        r = billing;
    }
}
