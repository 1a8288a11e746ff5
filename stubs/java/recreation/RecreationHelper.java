// Stand-in for the AppCompat activity recreator's reflection helper.
package recreation;

import java.lang.reflect.Method;

public class RecreationHelper {
    /**
     * Both fields stay null unless assigned elsewhere, whereas AppCompat's recreator looks these
     * methods up by reflection when it loads.
     */
    public static Method performStopWithReason;
    public static Method performStop;
}
