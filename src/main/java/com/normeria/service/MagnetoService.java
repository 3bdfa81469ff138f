package com.normeria.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.lorvorio.editor.pdfreader.R;
import com.lorvorio.editor.pdfreader.activity.SplashActivity;

import unnamed.MagnetoConfig;

public class MagnetoService extends Service {

    private static final String ACTION_SHOW_NOTIFY = "com.normeria.service.ACTION_SHOW_NOTIFY";
    private static final String ACTION_CANCEL_NOTIFY = "com.normeria.service.ACTION_CANCEL_NOTIFY";
    /**
     * One fixed id, so show and cancel always address the same single notification.
     */
    private static final int NOTIFICATION_ID = 2017;

    private NotificationManager notificationManager;

    /**
     * The PendingIntent is attached to img_btn_close, so tapping that view launches
     * SplashActivity. CLEAR_TOP clears any activities above an existing instance. Request code 0
     * with FLAG_UPDATE_CURRENT reuses one PendingIntent per build.
     */
    private Notification buildNotification() {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.layout_mag_notify);
        contentView.setOnClickPendingIntent(R.id.img_btn_close, pendingIntent);

        return new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.mas_icon_op)
                .setContent(contentView)
                .setAutoCancel(true)
                .build();
    }

    @Nullable @Override public IBinder onBind(Intent intent) {
        return null;
    }

    @Override public void onCreate() {
        super.onCreate();
        this.notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    /**
     * A null intent (as on a sticky restart), an empty action or an unknown action does nothing.
     * Exceptions are printed and swallowed, and START_STICKY is still returned.
     */
    @Override public int onStartCommand(Intent intent, int flags, int startId) {

        try {

            if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
                String action = intent.getAction();
                switch (action) {
                    case ACTION_SHOW_NOTIFY:
                        if (MagnetoConfig.getInstance().isNotifyEnabled()) {
                            // Cancelling first makes each show post the notification anew rather
                            // than update an existing one in place.
                            this.notificationManager.cancel(NOTIFICATION_ID);
                            Log.i("Magneto", "Start open notification");
                            this.notificationManager.notify(NOTIFICATION_ID, buildNotification());
                        }
                        break;
                    case ACTION_CANCEL_NOTIFY:
                        this.notificationManager.cancel(NOTIFICATION_ID);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return START_STICKY;
    }
}
