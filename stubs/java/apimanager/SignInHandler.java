// Stand-in for the Play services sign-in coordinator.
package apimanager;

import java.util.Set;

import connection.ConnectionState;

public class SignInHandler {
    public ConnectionState connectionState;
    public Set scopes;
    public SignInClient signInClient;

    public interface SignInClient {
        void release();
    }
}
