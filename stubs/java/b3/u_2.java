// Stand-in for the in-app billing library's owned-purchases request.
package b3;

import app.task.D_2;

public class u_2 {
    public u_2(D_2 verifier) {
    }
}
