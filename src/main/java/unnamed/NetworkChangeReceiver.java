package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Posts on every broadcast, even when the connection state has not changed.
        ConnectionEvent event = new ConnectionEvent(DeviceListProvider.isConnected(context));
        EventPublisher.getInstance().post(event);
    }
}
