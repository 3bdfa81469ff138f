/*
 * Drives a break reminder from broadcasts: screen-on and user-present restart the cycle,
 * screen-off cancels it, a clock change rechecks it, and each alarm opens the reminder screen and
 * schedules the next one. Cycle state lives in PrefUtil as a step index and the time the screen
 * came on. At most three alarms are scheduled per cycle, one per remindDurations entry, each set
 * 50 minutes ahead.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.admatrix.splashad.SplashAdUtils;
import com.lorvorio.editor.pdfreader.activity.RelaxRemindActivity;

public class RelaxReminderReceiver extends BroadcastReceiver {

    private static final String ACTION_SCREEN_ON = "android.intent.action.SCREEN_ON";
    private static final String ACTION_USER_PRESENT = "android.intent.action.USER_PRESENT";
    private static final String ACTION_SCREEN_OFF = "android.intent.action.SCREEN_OFF";
    private static final String ACTION_TIME_SET = "android.intent.action.TIME_SET";
    private static final String ACTION_REFRESH_RELAX_TIME = "com.lorvorio.editor.pdfreader.ACTION_REFRESH_RELAX_TIME";
    private static final String ACTION_RELAX_NOW = "com.lorvorio.editor.pdfreader.ACTION_RELAX_NOW";
    private static final String EXTRA_TIME_USAGE = "extra_time_usage";
    private static final String KEY_LAST_TIME_SCREEN_ON = "last_time_screen_on";
    private static final String KEY_RELAX_TIME_INDEX = "relax_time_index";

    /**
     * Minutes per step, indexed by the stored step index; the array length caps the reminders per
     * cycle.
     */
    private final int[] remindDurations = {50, 50, 50};

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            final String action = intent.getAction();
            Log.i("RelaxReminder", "onReceive: " + action);

            if (TextUtils.isEmpty(action)) return;

            // The feature runs only while this key is on; otherwise every
            // action is ignored.
            if (!AdUnitConfig.getInstance(context).getBoolean("enable_remind_neck", true)) {
                return;
            }

            // Any pending alarm is cancelled before the cycle restarts from step 0.
            if (ACTION_SCREEN_ON.equalsIgnoreCase(action) || ACTION_USER_PRESENT.equalsIgnoreCase(action)) {
                cancelAlarm(context.getApplicationContext());
                refreshRelaxTime(context);
            } else if (ACTION_REFRESH_RELAX_TIME.equalsIgnoreCase(action)) {
                refreshRelaxTime(context);
            } else if (ACTION_SCREEN_OFF.equalsIgnoreCase(action)) {
                stopRelaxReminder(context);
            } else if (ACTION_RELAX_NOW.equalsIgnoreCase(action)) {
                openRelaxRemindView(context, intent.getLongExtra(EXTRA_TIME_USAGE, -1));
                scheduleNextAlarm(context);
            } else if (ACTION_TIME_SET.equalsIgnoreCase(action)) {
                checkRelaxTime(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With a stored screen-on time, keeps the pending alarm while less than the current step's
     * duration has passed; otherwise schedules the current step. At 20 minutes into step 0, 20 is
     * below 50 and nothing changes.
     */
    private void checkRelaxTime(Context context) {
        final long lastTimeScreenOn = PrefUtil.getInstance(context).getLong(KEY_LAST_TIME_SCREEN_ON, -1);
        if (lastTimeScreenOn > 0) {
            final long timeScreenOn = System.currentTimeMillis() - lastTimeScreenOn;
            int index = PrefUtil.getInstance(context).getInt(KEY_RELAX_TIME_INDEX, 0);
            if (timeScreenOn < toMillis(remindDurations[index])) {
                Log.i("RelaxReminder", "checkRelaxTime: Abort!");
                return;
            }
        }
        scheduleNextAlarm(context);
    }

    /**
     * Starts a new cycle only when the policy check passes: step 0, now as the screen-on time,
     * then the first alarm.
     */
    private void refreshRelaxTime(Context context) {
        Log.i("RelaxReminder", "onCheckRelaxTime: ");
        if (!SplashAdUtils.getInstance(context).isPolicyAccepted()) {
            Log.i("RelaxReminder", "onCheckRelaxTime: Policy not accepted!");
            return;
        }
        PrefUtil.getInstance(context).putInt(KEY_RELAX_TIME_INDEX, 0);
        PrefUtil.getInstance(context).putLong(KEY_LAST_TIME_SCREEN_ON, System.currentTimeMillis());
        scheduleNextAlarm(context);
    }

    /**
     * Arms the stored step and stores the step plus one; indexes outside 0 to 2 end the cycle.
     * Step 0 fires in 3,000,000 ms and leaves 1 stored.
     */
    private void scheduleNextAlarm(Context context) {
        int index = PrefUtil.getInstance(context).getInt(KEY_RELAX_TIME_INDEX, 0);

        if (index > remindDurations.length - 1 || index < 0) return;

        final long duration = toMillis(remindDurations[index]);
        setAlarm(context.getApplicationContext(), 1, duration, index);

        PrefUtil.getInstance(context).putInt(KEY_RELAX_TIME_INDEX, ++index);
    }

    /**
     * One-shot wakeup alarm at now plus duration, broadcasting ACTION_RELAX_NOW with the usage so
     * far: step 1 of 3,000,000 ms gives (1 + 1) × 3,000,000 = 6,000,000 ms.
     */
    public void setAlarm(Context context, long alarmId, long duration, int index) {
        Log.i("RelaxReminder", "setAlarm: " + "alarmId=" + alarmId + " | duration=" + duration + " | index: " + index);

        final AlarmManager alarmMgr = getAlarmManager(context);
        if (alarmMgr == null) return;

        final long timeUsage = (index + 1) * duration;
        Intent intent = new Intent();
        intent.setAction(ACTION_RELAX_NOW);
        intent.putExtra(EXTRA_TIME_USAGE, timeUsage);

        Log.i("RelaxReminder", "Set next alarm: " + timeUsage);

        // FLAG_UPDATE_CURRENT reuses the PendingIntent for this request code and replaces its
        // extras, and set replaces any alarm already using it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) alarmId,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmMgr.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + duration, pendingIntent);
    }

    private AlarmManager getAlarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    private void stopRelaxReminder(Context context) {
        cancelAlarm(context.getApplicationContext());
        PrefUtil.getInstance(context).putInt(KEY_RELAX_TIME_INDEX, 0);
    }

    /**
     * Same action and request code 1 as setAlarm, so the PendingIntent matches the armed one and
     * cancel removes it.
     */
    public void cancelAlarm(Context context) {
        Log.i("RelaxReminder", "cancelAlarm: ");
        Intent intent = new Intent();
        intent.setAction(ACTION_RELAX_NOW);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        getAlarmManager(context).cancel(pendingIntent);
    }

    /**
     * Shows the reminder only once enable_floating_time holds a past time; a missing value (-1) or
     * a future time suppresses it.
     */
    private void openRelaxRemindView(Context context, long timeUsage) {
        Log.d("RelaxReminder", "openRelaxRemindView: timeUsage=" + timeUsage);

        final long enableFloatingTime = PrefUtil.getInstance(context).getLong("enable_floating_time", -1);
        if (enableFloatingTime > System.currentTimeMillis() || enableFloatingTime < 0) {
            return;
        }

        Intent intent = new Intent(context, RelaxRemindActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_TIME_USAGE, timeUsage);
        context.startActivity(intent);
    }

    /**
     * Int arithmetic, exact up to 35791 minutes; 50 gives 3,000,000.
     */
    private long toMillis(int numberOfMin) {
        return numberOfMin * 60 * 1000;
    }
}
