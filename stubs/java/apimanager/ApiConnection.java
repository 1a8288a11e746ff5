// Stand-in for a Play services GoogleApiManager connection.
package apimanager;

import com.google.android.gms.common.ConnectionResult;

public interface ApiConnection {
    void onConnectionFailed(ConnectionResult result, Exception exception);
}
