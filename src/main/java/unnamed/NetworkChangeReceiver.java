/*
 * On each broadcast it receives, checks whether a network is available and posts the result as a
 * ConnectionEvent to the default EventBus.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectionEvent event = new ConnectionEvent(NetworkUtil.isNetworkAvailable(context));
        EventBus.getDefault().post(event);
    }
}
