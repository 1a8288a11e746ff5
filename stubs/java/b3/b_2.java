// Stand-in for the in-app billing library's checkout-ready listener base.
package b3;

public abstract class b_2 {
    public void c(N1.o_2 requests) {
    }

    public void d(N1.o_2 requests, boolean billingSupported) {
    }
}
