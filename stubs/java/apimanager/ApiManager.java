// Stand-in for the Play services GoogleApiManager.
package apimanager;

import java.util.HashMap;
import java.util.Map;

public class ApiManager {
    public final Map connections = new HashMap();
}
