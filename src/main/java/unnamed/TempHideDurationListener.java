/*
 * Dialog confirm handler that turns the checked radio button of a duration group into an absolute
 * time, stores it under enable_floating_time through PrefUtil, refreshes SettingActivity's status
 * and closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.RadioGroup;

import com.lorvorio.editor.pdfreader.R;
import com.lorvorio.editor.pdfreader.activity.SettingActivity;

import java.util.concurrent.TimeUnit;

public class TempHideDurationListener implements DialogInterface.OnClickListener {
    final SettingActivity activity;
    final RadioGroup group;

    public TempHideDurationListener(SettingActivity activity, RadioGroup group) {
        this.activity = activity;
        this.group = group;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        long disabledUntil;
        long now = System.currentTimeMillis();
        // With nothing checked the id is -1, so the default branch returns early; nothing is saved
        // and dismiss is not called here.
        int selectedId = group.getCheckedRadioButtonId();
        switch (selectedId) {
            case R.id.rb_15_minute:
                // Example: with now at 1,000,000 ms, 15 minutes adds 900,000 for a stored value of
                // 1,900,000.
                disabledUntil = now + TimeUnit.MINUTES.toMillis(15);
                break;
            case R.id.rb_1_hour:
                disabledUntil = now + TimeUnit.HOURS.toMillis(1);
                break;
            case R.id.rb_8_hour:
                disabledUntil = now + TimeUnit.HOURS.toMillis(8);
                break;
            case R.id.rb_24_hour:
                disabledUntil = now + TimeUnit.HOURS.toMillis(24);
                break;
            case R.id.rb_until_on:
                // The until-on option stores -1 instead of a time.
                disabledUntil = -1;
                break;
            default:
                return;
        }
        PrefUtil.getInstance(activity).putLong("enable_floating_time", disabledUntil);
        SettingActivity.refreshStatus(activity);
        dialog.dismiss();
    }
}
