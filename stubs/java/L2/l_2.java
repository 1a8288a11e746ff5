// Stand-in for kotlin's Function1: f = invoke.
package L2;

public interface l_2 {
    Object f(Object argument);
}
