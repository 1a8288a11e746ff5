// Stand-in for the AndroidX ContextCompat API-26 receiver helper; hands on to the framework.
package receivercompat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public class ReceiverApi26 {
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler, int flags) {
        return context.registerReceiver(receiver, filter, permission, handler, flags);
    }
}
