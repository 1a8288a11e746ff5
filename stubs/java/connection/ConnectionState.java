// Stand-in for the Play services per-connection state.
package connection;

import com.google.android.gms.common.ConnectionResult;

public class ConnectionState {
    public Object manager;
    public Object apiKey;
    public boolean connected;
    public Object client;
    public Object accountAccessor;
    public Object scopes;

    /**
     * Empty here; a real connection acts on the failure.
     */
    public void onFailure(ConnectionResult result) {
    }
}
