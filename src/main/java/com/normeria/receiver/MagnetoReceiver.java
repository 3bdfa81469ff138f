package com.normeria.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.normeria.service.MagnetoService;

public class MagnetoReceiver extends BroadcastReceiver {

    /**
     * Every broadcast is forwarded to MagnetoService as a show request, whatever the broadcast's
     * own action.
     */
    @Override public void onReceive(Context context, Intent intent) {
        Log.i("Magneto", "Wakeup now!");
        // This string must match MagnetoService's private ACTION_SHOW_NOTIFY, or the service
        // ignores the request.
        context.startService(new Intent(context, MagnetoService.class).setAction("com.normeria.service.ACTION_SHOW_NOTIFY"));
    }
}
