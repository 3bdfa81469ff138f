/*
 * Handles the update check result on the main screen. onFetched casts the model to UpdateAppInfo.
 * When an update exists and the activity is resumed, it starts the update dialog activity in a new
 * task. Unlike the about screen, it shows nothing when there is no update.
 */
package unnamed;

import android.content.Intent;

import com.lorvorio.editor.pdfreader.MainActivity;
import com.lorvorio.editor.pdfreader.dialog.UpdateDialog;
import com.playup.http.AsyncUpdateRequestListener;
import com.playup.model.UpdateAppInfo;

public class MainUpdateListener implements AsyncUpdateRequestListener {
    final MainActivity activity;

    public MainUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFetched(Object model, boolean isUpdate) {
        handleUpdateResult((UpdateAppInfo) model, isUpdate);
    }

    @Override
    public void onError(int code, String error) {

    }

    public void handleUpdateResult(UpdateAppInfo info, boolean isUpdate) {
        if (info == null) return;
        // Both conditions must hold, so an update found while the main screen is not resumed opens
        // no dialog.
        if (isUpdate && MainActivity.isActivityResumed(activity)) {
            Intent updateIntent = new Intent(activity, UpdateDialog.class);
            updateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(updateIntent);
        }
    }
}
