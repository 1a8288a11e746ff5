// Stand-in for a Play services API client.
package clients;

import java.util.Set;

import clientbase.AccountAccessor;

public interface RemoteClient {
    boolean requiresSignIn();

    void connectService(AccountAccessor accessor, Set scopes);

    Set defaultScopes();

    void disconnect(String reason);
}
