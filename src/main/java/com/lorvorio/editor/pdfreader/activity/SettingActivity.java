/*
 * Settings screen whose main row turns the neck reminder on or hides it for a while, based on one
 * stored timestamp, "enable_floating_time". A negative value means off, a future time means hidden
 * until then, and a past time means on. Clicking the row when it is off or hidden stores the
 * current time, broadcasts a refresh action and redraws the status. Clicking when it is on opens a
 * dialog whose duration choice goes to TempHideDurationListener. refreshStatus hides the whole row
 * when the config flag "enable_remind_neck" is false.
 */
package com.lorvorio.editor.pdfreader.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvorio.editor.pdfreader.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.BaseActivity;
import unnamed.SettingAboutClickListener;
import unnamed.DismissDialogListener;
import unnamed.TempHideDurationListener;
import unnamed.AdUnitConfig;
import unnamed.PrefUtil;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.layout_about_us)
    ViewGroup layoutAboutUs;
    @BindView(R.id.tv_setting_neck_status)
    TextView tvSettingNeckStatus;
    @BindView(R.id.tv_setting_title)
    TextView tvSettingNeckTitle;

    /**
     * Example: a stored -1 (off) or a time one hour ahead (hidden) is replaced with now, which
     * turns the reminder on. A stored time already past means on, so the dialog is shown instead.
     */
    @OnClick(R.id.layout_btn_setting_neck_remind)
    public void onClickTempHideFloating() {

        PrefUtil prefUtil = PrefUtil.getInstance(this);

        long tempDisableTime = prefUtil.getLong("enable_floating_time", -1);
        if (tempDisableTime < 0 || tempDisableTime > System.currentTimeMillis()) {
            prefUtil.putLong("enable_floating_time", System.currentTimeMillis());
            // The broadcast announces that the stored time changed, and refreshStatus then redraws
            // this screen.
            sendBroadcast(new Intent("com.lorvorio.editor.pdfreader.ACTION_REFRESH_RELAX_TIME"));
            refreshStatus();
        } else {
            showTempHideDialog();
        }
    }

    @OnClick(R.id.btn_setting_back)
    public void backPressed() {
        onBackPressed();
    }

    @Override
    protected Object onLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status is drawn before the about row gets its listener; SettingActivity_ViewBinding
        // attaches the row's click method.
        refreshStatus();

        layoutAboutUs.setOnClickListener(new SettingAboutClickListener(this));
    }

    private void refreshStatus() {
        // Defaults to true when the key is absent; when it is false, the row is hidden and the
        // stored time is ignored.
        boolean enable = AdUnitConfig.getInstance(this).getBoolean("enable_remind_neck", true);
        if (!enable) {
            findViewById(R.id.layout_btn_setting_neck_remind).setVisibility(View.GONE);
            return;
        }
        long tempDisableTime = PrefUtil.getInstance(this).getLong("enable_floating_time", -1);
        // Uses the same test as onClickTempHideFloating, so the title offers exactly the change
        // that a click would make.
        boolean tempDisable = tempDisableTime < 0 || tempDisableTime > System.currentTimeMillis();
        if (tempDisable) {
            tvSettingNeckTitle.setText(getString(R.string.neck_title_turn_on));
            // A negative time shows the off status; otherwise it shows when the hiding ends, such
            // as "14:05 03/07".
            tvSettingNeckStatus.setText(tempDisableTime < 0 ? getString(R.string.neck_status_off) :
                    getString
                            (R.string.neck_hidden_until, formatTime(tempDisableTime)));
        } else {
            tvSettingNeckTitle.setText(getString(R.string.neck_title_temp_hide));
            tvSettingNeckStatus.setText(getString(R.string.neck_status_on));
        }
    }

    private void showTempHideDialog() {

        View dialogView = View.inflate(this, R.layout.dialog_temp_hide_relax, null);
        RadioGroup rgDuration = (RadioGroup) dialogView.findViewById(R.id.rg_relax_duration);
        // The dialog opens with no duration chosen.
        rgDuration.clearCheck();

        new AlertDialog.Builder(this)
                .setCancelable(true)
                .setView(dialogView)
                .setPositiveButton(R.string.ok, new TempHideDurationListener(this, rgDuration))
                .setNegativeButton(R.string.cancel, new DismissDialogListener(this))
                .create()
                .show();
    }

    private String formatTime(long timeMs) {
        // Uses the device's default locale and time zone, with hours 00 to 23, then day/month, and
        // no year.
        SimpleDateFormat df = new SimpleDateFormat("HH:mm dd/MM");
        return df.format(new Date(timeMs));
    }

    public static void refreshStatus(SettingActivity activity) {
        activity.refreshStatus();
    }

    /**
     * Delegates to the base class's startActivity overload that takes a Class.
     */
    public static void openActivity(SettingActivity activity, Class activityClass) {
        activity.startActivity(activityClass);
    }
}
