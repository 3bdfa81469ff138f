/*
 * Drives the neck-reminder feature end to end under Robolectric: the config flag, the Settings
 * row, the alarm receiver, the reminder and exercise screens, the Recent-tab prompt and the
 * notification service. Most tests change state by sending broadcasts or clicking views, then idle
 * the main looper so that receivers, posted tasks and debounce re-enables run before the
 * assertions. PrefUtil's cached instance is cleared before and after each test, and ButterKnife's
 * static debounce flag is forced on, so no test inherits another's preferences or dead clicks. The
 * alarm helper removes each alarm it reads, so later checks see only alarms scheduled after that
 * read.
 */
package com.lorvorio.editor.pdfreader;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.lorvorio.editor.pdfreader.activity.RelaxNoticeActivity;
import com.lorvorio.editor.pdfreader.activity.RelaxRemindActivity;
import com.lorvorio.editor.pdfreader.activity.SettingActivity;
import com.lorvorio.editor.pdfreader.activity.SplashActivity;
import com.lorvorio.editor.pdfreader.fragment.RecentFragment;
import com.normeria.receiver.MagnetoReceiver;
import com.normeria.service.MagnetoService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import unnamed.AdUnitConfig;
import unnamed.EnableRemindDialog;
import unnamed.PrefUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Neck reminder: the feature flag, Settings row, reminder alarms, reminder and exercise screens,
 * Recent-tab prompts, and the re-engagement notification.
 */
@RunWith(RobolectricTestRunner.class)
public class NeckReminderTest {

    /**
     * Action the Settings row broadcasts when reminders are turned on; once the policy is
     * accepted, receiving it leaves an RTC_WAKEUP alarm scheduled.
     */
    private static final String REFRESH = "com.lorvorio.editor.pdfreader.ACTION_REFRESH_RELAX_TIME";
    /**
     * Action carried by each scheduled alarm's PendingIntent; receiving it opens the reminder
     * screen when reminders are on, and schedules the next alarm with the usage raised by 50
     * minutes.
     */
    private static final String RELAX_NOW = "com.lorvorio.editor.pdfreader.ACTION_RELAX_NOW";

    private Application app;
    /**
     * Shadow of the system AlarmManager, used to inspect scheduled alarms and to remove them once
     * read.
     */
    private ShadowAlarmManager alarms;
    /**
     * Holds the activity a test wants torn down; a new test instance starts with it null, and
     * tests that build no such activity leave it null.
     */
    private ActivityController<?> controller;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Clearing the cached instance makes this test's first PrefUtil.getInstance call build a
        // new one against the current application.
        forgetPrefUtil();
        // ButterKnife's debounce flag is static; a test that ended before its re-enable task ran
        // leaves every later debounced click dead.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Lets the player accept the asset sounds; longer than any test, since a short looping
        // sound makes Robolectric's player loop without end.
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                return new ShadowMediaPlayer.MediaInfo(60000, 0);
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        // Only the controller recorded here is paused, stopped and destroyed; activities built
        // without being stored are left as they are.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Cleared again so that a PrefUtil built during this test is not reused by the next one.
        forgetPrefUtil();
    }

    /** PrefUtil keeps the first caller's preferences in a static field: no test's values may leak. */
    private static void forgetPrefUtil() throws Exception {
        // The lookup throws NoSuchFieldException if PrefUtil has no field of this name, which
        // fails every test at setup.
        Field instance = PrefUtil.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * The alarm tests need this flag: without it, neither REFRESH nor USER_PRESENT schedules
     * anything, as noAlarmBeforePolicyAcceptance checks.
     */
    private void acceptPolicy() {
        // Where the splash stand-in records the accepted policy (SplashAdUtils.isPolicyAccepted).
        app.getSharedPreferences("splash_ad", Context.MODE_PRIVATE).edit()
                .putBoolean("policy_accepted", true).commit();
    }

    /**
     * Robolectric delivers broadcasts through the main looper, so idling it runs every registered
     * receiver before the caller asserts.
     */
    private void broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        ShadowLooper.idleMainLooper();
    }

    /**
     * getNextScheduledAlarm removes the alarm it returns, so a second call sees only an alarm
     * scheduled later. The helper fails when no alarm is scheduled or when the alarm's action is
     * not RELAX_NOW, and returns 0 when the usage extra is missing.
     */
    private long usageOfNextAlarm() {
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(RELAX_NOW, intent.getAction());
        return intent.getLongExtra("extra_time_usage", 0);
    }

    /**
     * Casts the view to TextView, so the id must name a text view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        // ButterKnife's debounce re-enables clicks from a posted task.
        ShadowLooper.idleMainLooper();
    }

    /** Starts the main screen with storage granted and returns its Recent tab. */
    private View startRecentTab() {
        // Grants both storage permissions before the main screen is built and checks them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        controller = main;
        // A 100 ms idle lets the pager attach its fragments before they are searched.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // If no RecentFragment is attached, this stays null and the method returns null.
        View recent = null;
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RecentFragment) {
                recent = fragment.getView();
            }
        }
        return recent;
    }

    @Test
    public void flagDefaultsToOnAndSettingsOpensFromRecentTab() {
        // With default true the key reads true, and with default false it reads false. So the
        // config holds no value for the key, and each caller's default decides.
        assertTrue(AdUnitConfig.getInstance(app).getBoolean("enable_remind_neck", true));
        assertFalse(AdUnitConfig.getInstance(app).getBoolean("enable_remind_neck", false));
        View recent = startRecentTab();
        assertEquals(View.VISIBLE, recent.findViewById(R.id.ivSetting).getVisibility());

        // Earlier starts are cleared so that the next started activity is the one the settings
        // icon launches.
        shadowOf(app).clearNextStartedActivities();
        click(recent, R.id.ivSetting);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), opened.getComponent().getClassName());
        // Builds the Settings screen from the exact intent that the tap produced.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, opened).setup().get();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.layout_btn_setting_neck_remind).getVisibility());
    }

    @Test
    public void settingsHideForOneHourThenShowAgain() {
        // Fresh preferences hold no enable_floating_time, and the row shows the turn-on title with
        // the status off.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View root = settings.getWindow().getDecorView();
        assertEquals(app.getString(R.string.neck_title_turn_on), text(root, R.id.tv_setting_title));
        assertEquals(app.getString(R.string.neck_status_off), text(root, R.id.tv_setting_neck_status));

        // The first tap turns reminders on: the title now offers a temporary hide, the status
        // reads on, and REFRESH is the first broadcast sent.
        click(root, R.id.layout_btn_setting_neck_remind);
        assertEquals(app.getString(R.string.neck_title_temp_hide), text(root, R.id.tv_setting_title));
        assertEquals(app.getString(R.string.neck_status_on), text(root, R.id.tv_setting_neck_status));
        assertEquals(REFRESH, shadowOf(app).getBroadcastIntents().get(0).getAction());

        // A second tap while reminders are on opens the hide dialog with its duration choices.
        click(root, R.id.layout_btn_setting_neck_remind);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rb_1_hour)).setChecked(true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // The stored value is the hidden-until time in milliseconds; the status shows it through
        // the neck_hidden_until format as HH:mm dd/MM.
        long until = PrefUtil.getInstance(app).getLong("enable_floating_time", -1);
        String hiddenUntil = app.getString(R.string.neck_hidden_until,
                new SimpleDateFormat("HH:mm dd/MM").format(new Date(until)));
        assertEquals(app.getString(R.string.neck_title_turn_on), text(root, R.id.tv_setting_title));
        assertEquals(hiddenUntil, text(root, R.id.tv_setting_neck_status));

        // Cleared so that index 0 below is the broadcast from the next tap.
        shadowOf(app).clearBroadcastIntents();
        click(root, R.id.layout_btn_setting_neck_remind);
        assertEquals(app.getString(R.string.neck_status_on), text(root, R.id.tv_setting_neck_status));
        // Turning reminders on again stores a time more than 3,000,000 ms (50 minutes) earlier
        // than the hour-long hidden-until time, which lifts the hide.
        assertTrue(PrefUtil.getInstance(app).getLong("enable_floating_time", -1) < until - 3000000);
        assertEquals(REFRESH, shadowOf(app).getBroadcastIntents().get(0).getAction());

        // The About row starts AboutActivity, and the back button finishes Settings.
        click(root, R.id.layout_about_us);
        assertEquals(AboutActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        click(root, R.id.btn_setting_back);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void refreshSchedulesAlarmAndRelaxNowOpensReminder() throws Exception {
        acceptPolicy();
        // A stored time of 1 ms lies far in the past, so reminders count as on and RELAX_NOW will
        // open the reminder screen.
        PrefUtil.getInstance(app).putLong("enable_floating_time", 1);
        broadcast(REFRESH);
        // Peeked rather than removed, so this same alarm can still be fired after usageOfNextAlarm
        // has removed it from the schedule.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // The first alarm carries 50 * 60 * 1000 = 3,000,000 ms of usage.
        assertEquals(50 * 60 * 1000L, usageOfNextAlarm());

        // Sending the saved PendingIntent delivers RELAX_NOW just as the alarm firing would.
        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(RelaxRemindActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(50 * 60 * 1000L, opened.getLongExtra("extra_time_usage", 0));
        // Handling the alarm passes its usage on to the reminder screen and schedules the next
        // alarm at 2 * 50 minutes = 6,000,000 ms.
        assertEquals(2 * 50 * 60 * 1000L, usageOfNextAlarm());

        // Screen off ends the session and leaves no alarm pending.
        broadcast(Intent.ACTION_SCREEN_OFF);
        assertNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void noAlarmBeforePolicyAcceptance() {
        // Without acceptPolicy, neither the refresh nor an unlock schedules anything.
        broadcast(REFRESH);
        broadcast(Intent.ACTION_USER_PRESENT);
        assertNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void noAlarmPastTheThirdOfASession() {
        acceptPolicy();
        // Screen on starts a session with its first alarm at 50 minutes. Each RELAX_NOW then
        // schedules one more alarm at the next multiple: 100 minutes, then 150.
        broadcast(Intent.ACTION_SCREEN_ON);
        assertEquals(50 * 60 * 1000L, usageOfNextAlarm());
        broadcast(RELAX_NOW);
        assertEquals(2 * 50 * 60 * 1000L, usageOfNextAlarm());
        broadcast(RELAX_NOW);
        assertEquals(3 * 50 * 60 * 1000L, usageOfNextAlarm());
        // usageOfNextAlarm already removed the 150-minute alarm, so null here means the third
        // RELAX_NOW scheduled nothing: a session gets at most three alarms.
        broadcast(RELAX_NOW);
        assertNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void reminderStaysClosedWhileHiddenOrOff() {
        acceptPolicy();
        // enable_floating_time is unset, so reminders are off and RELAX_NOW opens nothing.
        broadcast(RELAX_NOW);
        assertNull(shadowOf(app).getNextStartedActivity());

        // Hidden until an hour after the session started (the receiver's own clock).
        broadcast(REFRESH);
        long start = PrefUtil.getInstance(app).getLong("last_time_screen_on", 0);
        PrefUtil.getInstance(app).putLong("enable_floating_time", start + TimeUnit.HOURS.toMillis(1));
        broadcast(RELAX_NOW);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void reminderShowsMinutesOfUse() {
        // 30 * 60 * 1000 = 1,800,000 ms of usage, which the message shows as "30 minutes".
        Intent intent = new Intent(app, RelaxRemindActivity.class).putExtra("extra_time_usage", 30 * 60 * 1000L);
        RelaxRemindActivity remind = Robolectric.buildActivity(RelaxRemindActivity.class, intent).setup().get();
        View root = remind.getWindow().getDecorView();
        assertTrue(text(root, R.id.tv_remind_message).contains("30 minutes"));
        assertEquals(View.GONE, root.findViewById(R.id.ad_container).getVisibility());

        // Relax starts the exercise screen and finishes the reminder.
        click(root, R.id.btn_remind_relax);
        assertEquals(RelaxNoticeActivity.class.getName(),
                shadowOf(remind).getNextStartedActivity().getComponent().getClassName());
        assertTrue(remind.isFinishing());

        // A second reminder, built from the same intent, checks the close button: it finishes the
        // screen without starting anything.
        RelaxRemindActivity other = Robolectric.buildActivity(RelaxRemindActivity.class, intent).setup().get();
        click(other.getWindow().getDecorView(), R.id.btn_remind_close);
        assertTrue(other.isFinishing());
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    /** Advances the clock in small steps: idleMainLooper(t) runs tasks posted meanwhile only at its end. */
    private static void runFor(int seconds) {
        // Runs seconds * 10 steps of 100 ms each, so runFor(4) advances the clock 4,000 ms in 40
        // steps.
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void exerciseCycleReachesEndMessageAndRestarts() {
        // Animation frames then follow the looper clock instead of running at once.
        ShadowChoreographer.setPaused(true);
        ActivityController<RelaxNoticeActivity> notice = Robolectric.buildActivity(RelaxNoticeActivity.class).setup();
        // Stored so that tearDown pauses, stops and destroys this screen after the test.
        controller = notice;
        RelaxNoticeActivity activity = notice.get();
        View root = activity.getWindow().getDecorView();
        assertEquals(app.getString(R.string.relax_title),
                ((android.support.v7.widget.Toolbar) root.findViewById(R.id.toolbar)).getTitle().toString());

        // After 4 s the exercise phase is running: the tick shows the progress_top_2 animation,
        // the sound plays on loop, and the message reads relaxing.
        runFor(4);
        View tick = root.findViewById(R.id.iv_relax_tick);
        assertTrue(tick.getBackground() instanceof AnimationDrawable);
        assertEquals(R.drawable.progress_top_2, shadowOf(tick.getBackground()).getCreatedFromResId());
        // getPlayer is a static accessor on the activity, used here to read the sound player's
        // state.
        MediaPlayer player = RelaxNoticeActivity.getPlayer(activity);
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        assertEquals(app.getString(R.string.relaxing), text(root, R.id.tv_message));

        // At 4 + 22 = 26 s from the start the cycle has ended: the end message, the restart button
        // and the ic_relax_icon2 tick show, the sound keeps playing, and the footer stays hidden.
        runFor(22);
        assertEquals(app.getString(R.string.relax_end_message), text(root, R.id.tv_message));
        assertEquals(View.VISIBLE, root.findViewById(R.id.bt_relax).getVisibility());
        assertEquals(R.drawable.ic_relax_icon2, shadowOf(tick.getBackground()).getCreatedFromResId());
        assertTrue(player.isPlaying());
        assertEquals(View.GONE, root.findViewById(R.id.layout_footer).getVisibility());

        // Restarting resets the message and hides the button. At 10 s the cycle is still running,
        // and at 10 + 16 = 26 s it ends again, the same length as the first cycle.
        root.findViewById(R.id.bt_relax).performClick();
        assertEquals(app.getString(R.string.relaxing), text(root, R.id.tv_message));
        assertEquals(View.GONE, root.findViewById(R.id.bt_relax).getVisibility());
        runFor(10);
        assertEquals(app.getString(R.string.relaxing), text(root, R.id.tv_message));
        runFor(16);
        assertEquals(app.getString(R.string.relax_end_message), text(root, R.id.tv_message));
    }

    @Test
    public void recentNoticeDialogTurnsReminderOn() {
        // Opening the Recent tab alone makes both the notice row and the EnableRemindDialog
        // appear, with nothing tapped first.
        View recent = startRecentTab();
        View notice = recent.findViewById(R.id.layoutNoti);
        assertEquals(View.VISIBLE, notice.getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof EnableRemindDialog);
        assertTrue(dialog.isShowing());
        assertEquals("Please enable to:", text(dialog.getWindow().getDecorView(), R.id.text_enable_remind));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.remind_type_neck).getVisibility());

        // Turn on stores a positive enable_floating_time, closes the dialog and hides the notice
        // row.
        dialog.findViewById(R.id.text_turn_on).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertTrue(PrefUtil.getInstance(app).getLong("enable_floating_time", -1) > 0);
        assertEquals(View.GONE, notice.getVisibility());

        // A dialog built directly on the same main screen checks that Later only closes it.
        EnableRemindDialog later = new EnableRemindDialog((MainActivity) controller.get());
        later.show();
        later.findViewById(R.id.text_later).performClick();
        assertFalse(later.isShowing());
    }

    @Test
    public void notificationShownAndCancelled() {
        // Cleared so that the next started service is the one the receiver starts.
        shadowOf(app).clearStartedServices();
        // The receiver is called directly with an empty intent and answers by starting
        // MagnetoService.
        new MagnetoReceiver().onReceive(app, new Intent());
        Intent show = shadowOf(app).getNextStartedService();
        assertEquals(MagnetoService.class.getName(), show.getComponent().getClassName());
        // The service is created from the intent the receiver produced; startCommand(0, 1) passes
        // no flags and start id 1.
        ServiceController<MagnetoService> service = Robolectric.buildService(MagnetoService.class, show).create();
        service.startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(2017);
        assertNotNull(notification);
        assertEquals(R.drawable.mas_icon_op, notification.getSmallIcon().getResId());

        // Inflates the notification's RemoteViews into a throwaway parent so that its close button
        // can be clicked.
        View content = notification.contentView.apply(app, new FrameLayout(app));
        content.findViewById(R.id.img_btn_close).performClick();
        assertEquals(SplashActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The cancel action, sent as a second start command with start id 2, removes notification
        // 2017.
        service.withIntent(new Intent("com.normeria.service.ACTION_CANCEL_NOTIFY")).startCommand(0, 2);
        assertNull(shadowOf(manager).getNotification(2017));
    }
}
