// Stand-in for the PlayUp app-store updater: it asks no server. Like the real check it answers later
// on the main thread; the store has the installed version ("no update") unless a test's own call to
// setStoreVersionCode put a newer one there.
package com.playup.market;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.playup.http.AsyncUpdateRequestListener;
import com.playup.model.UpdateAppInfo;

public class CustomAppUpdater {

    /**
     * Version code the store offers; 0 means the installed one.
     */
    private static int storeVersionCode;

    private final Activity activity;
    private AsyncUpdateRequestListener listener;

    public CustomAppUpdater(Activity activity) {
        this.activity = activity;
    }

    /**
     * For tests: the version code the store offers from now on (0: the installed one).
     */
    public static void setStoreVersionCode(int versionCode) {
        storeVersionCode = versionCode;
    }

    public CustomAppUpdater withDevKey(String devKey) {
        return this;
    }

    public CustomAppUpdater withListener(AsyncUpdateRequestListener listener) {
        this.listener = listener;
        return this;
    }

    public void update() {
        final String packageName = activity.getPackageName();
        int installed;
        try {
            installed = activity.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            installed = 0;
        }
        final boolean isUpdate = storeVersionCode > installed;
        final UpdateAppInfo info = new UpdateAppInfo(isUpdate ? storeVersionCode : installed,
                "https://play.google.com/store/apps/details?id=" + packageName);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onFetched(info, isUpdate);
            }
        });
    }
}
