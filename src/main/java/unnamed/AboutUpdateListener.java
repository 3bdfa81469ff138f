/*
 * Reacts to the result of an app update check on the about screen. onFetched casts the fetched
 * model to UpdateAppInfo and passes it to handleUpdateResult. That method shows a toast when there
 * is no update and opens the update dialog when there is one. A null model leaves the screen
 * unchanged.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.lorvorio.editor.pdfreader.AboutActivity;
import com.lorvorio.editor.pdfreader.R;
import com.lorvorio.editor.pdfreader.dialog.UpdateDialog;
import com.playup.http.AsyncUpdateRequestListener;
import com.playup.model.UpdateAppInfo;

public class AboutUpdateListener implements AsyncUpdateRequestListener {
    /**
     * Serves as the context for the toast and the string lookup, and as the activity that launches
     * the dialog.
     */
    final AboutActivity activity;

    public AboutUpdateListener(AboutActivity activity) {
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
        // Unlike the main screen's listener, a result without an update is reported to the user
        // with a short toast.
        if (!isUpdate) Toast.makeText(activity, activity.getString(R.string.no_update_available),
                Toast.LENGTH_SHORT).show();
        else {
            Intent updateIntent = new Intent(activity, UpdateDialog.class);
            // The new-task flag makes the dialog activity start in a new task rather than the
            // about screen's task.
            updateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(updateIntent);
        }
    }
}
