// Stand-in for Volley's HTTP stack, network and response delivery (one name for the three).
package net;

public class RetryPolicy {
    public RetryPolicy(int kind) {
    }

    public RetryPolicy(RetryPolicy stack) {
    }
}
