/*
 * Checks the app's start-up paths: the job queued at launch that starts the document monitor, the
 * splash screen's policy consent on first and later launches, the privacy policy page, and the
 * landing page's two exits with the reminder preference each one writes. Each test builds its own
 * activity or service from the shared application. The accepted-policy state kept by SplashAdUtils
 * carries from the first half of the consent test to its second half.
 */
package com.lorvorio.editor.pdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.admatrix.splashad.SplashAdUtils;
import com.lorvorio.editor.pdfreader.activity.LandingPage;
import com.lorvorio.editor.pdfreader.activity.PrivacyPolicyActivity;
import com.lorvorio.editor.pdfreader.activity.SplashActivity;
import com.lorvorio.editor.pdfreader.service.DocumentMonitorService;
import com.lorvorio.editor.pdfreader.service.MyJobService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AdConfigManager;
import unnamed.PrefUtil;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs ButterKnife's posted re-enable of clicks, which the next test would otherwise lose. */
    @After
    public void enableClicksAgain() {
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startSchedulesJobThatStartsFolderMonitor() {
        // Taking the next started service removes it from the shadow's queue; the first one queued
        // must be MyJobService.
        Intent job = shadowOf(app).getNextStartedService();
        assertEquals(MyJobService.class.getName(), job.getComponent().getClassName());
        // Running the job's start command, and then idling, makes it start DocumentMonitorService,
        // which is the next service in the queue.
        Robolectric.buildService(MyJobService.class, job).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        assertEquals(DocumentMonitorService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void firstLaunchAsksForPolicyThenLaterLaunchesGoOn() {
        // On first launch the policy is not yet accepted, so the splash stays open and sends no
        // broadcast.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertFalse(splash.isFinishing());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
        // Accepting the policy stores the consent, opens MainActivity and closes the splash.
        splash.findViewById(R.id.btn_accept_policy).performClick();
        assertTrue(SplashAdUtils.getInstance(app).isPolicyAccepted());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // A second launch with the stored consent goes straight to MainActivity; its refresh
        // broadcast is at index 0 because the first launch sent none.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals("com.lorvorio.editor.pdfreader.ACTION_REFRESH_RELAX_TIME",
                shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void policyScreenLoadsConfiguredUrl() {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertEquals(app.getString(R.string.privacy_policy),
                ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        WebView webView = (WebView) activity.findViewById(R.id.webView);
        // The expected URL is read from AdConfigManager's config, so the test follows whatever URL
        // it holds.
        assertEquals(new AdConfigManager(app).getConfig().getPolicyUrl(), shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void landingCloseGoesToMainWithoutReminder() {
        LandingPage page = Robolectric.buildActivity(LandingPage.class).setup().get();
        page.findViewById(R.id.iv_close).performClick();
        // Closing writes -1 under enable_floating_time; the default of 0 makes the test fail if
        // nothing was written.
        assertEquals(-1L, PrefUtil.getInstance(app).getLong("enable_floating_time", 0));
        assertEquals(MainActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void landingRemindRowTurnsReminderOn() {
        LandingPage page = Robolectric.buildActivity(LandingPage.class).setup().get();
        page.findViewById(R.id.view_remind_neck).performClick();
        // The remind row writes a positive value; the default of -1 keeps an unwritten key from
        // passing.
        assertTrue(PrefUtil.getInstance(app).getLong("enable_floating_time", -1) > 0);
        assertEquals(MainActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
