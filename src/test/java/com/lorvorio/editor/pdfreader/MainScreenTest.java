/*
 * Covers MainActivity's storage permission flow through the runtime permission landing page, the
 * two tabs built once access is granted, the rate dialog and double-press exit on back, the update
 * prompt driven by CustomAppUpdater's store version code, and the About screen's update check. The
 * landing page's result is passed back by hand: landingFor takes the intent MainActivity started
 * for result and opens the landing page with it, and returnResult delivers that page's result code
 * and data to MainActivity. Some tests set a store version, and resetStore puts it back to 0 after
 * each test.
 */
package com.lorvorio.editor.pdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.appplatform.runtimepermission.landingpage.LandingPageActivity;
import com.lorvorio.editor.pdfreader.dialog.UpdateDialog;
import com.lorvorio.editor.pdfreader.fragment.LocalFragment;
import com.lorvorio.editor.pdfreader.fragment.RecentFragment;
import com.playup.market.CustomAppUpdater;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import unnamed.MainPagerAdapter;
import unnamed.PermissionLabels;
import unnamed.PrefUtil;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by landingFor and read by returnResult, so landingFor must run first in any test that
     * returns a result.
     */
    private Intent landingRequest;

    @After
    public void resetStore() {
        CustomAppUpdater.setStoreVersionCode(0);
    }

    @Test
    public void grantOnLandingPageShowsTwoTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without the storage permission, MainActivity builds no tabs until the landing page
        // answers.
        assertEquals(0, tabs(main).getTabCount());
        LandingPageActivity landing = landingFor(main);

        // Enable asks the system for the storage permission, and it is the first one requested.
        landing.findViewById(R.id.rtp_btn_enable).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(landing).getLastRequestedPermission();
        assertEquals(STORAGE, request.requestedPermissions[0]);
        // The grant is made in the shadow before the result is delivered, so later permission
        // checks agree with the result.
        shadowOf(app).grantPermissions(STORAGE);
        landing.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // A grant ends the landing page with RESULT_OK and the click_enable extra.
        assertEquals(Activity.RESULT_OK, shadowOf(landing).getResultCode());
        assertTrue(shadowOf(landing).getResultIntent().getBooleanExtra("click_enable", false));

        returnResult(main, landing);
        // Once the result arrives there are two tabs, Recent first and My files second.
        assertEquals(2, tabs(main).getTabCount());
        MainPagerAdapter adapter = (MainPagerAdapter) ((ViewPager) main.findViewById(R.id.pager)).getAdapter();
        assertTrue(adapter.getItem(0) instanceof RecentFragment);
        assertTrue(adapter.getItem(1) instanceof LocalFragment);
        assertEquals(app.getString(R.string.main_tab_recent),
                ((TextView) tabs(main).getTabAt(0).getCustomView()).getText().toString());
        assertFalse(main.isFinishing());
    }

    @Test
    public void closingLandingPageFinishesMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LandingPageActivity landing = landingFor(main);
        // Close ends the landing page with RESULT_CANCELED and the click_close extra, and
        // MainActivity then finishes.
        landing.findViewById(R.id.rtp_btn_close).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(landing).getResultCode());
        assertTrue(shadowOf(landing).getResultIntent().getBooleanExtra("click_close", false));

        returnResult(main, landing);
        assertTrue(main.isFinishing());
    }

    @Test
    public void alreadyGrantedShowsTabsAtOnce() {
        shadowOf(app).grantPermissions(STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // No landing page is started when access is already granted.
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertEquals(2, tabs(main).getTabCount());
        // The chosen tab is still there when the user comes back.
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        pager.setCurrentItem(1);
        // A full pause, stop, restart, start and resume cycle keeps the pager on item 1.
        controller.pause().stop().restart().start().resume();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void deniedAfterRationaleFinishesMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LandingPageActivity landing = landingFor(main);
        // With a rationale required, enable shows the rationale dialog instead of requesting the
        // permission.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        landing.findViewById(R.id.rtp_btn_enable).performClick();
        // The rationale dialog asks first; nothing is requested from the system yet.
        Dialog rationale = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.rtp_rationale_dialog_title), dialogText(rationale, R.id.tv_dialog_title));
        assertNull(shadowOf(landing).getLastRequestedPermission());

        // Deny in the rationale dialog gives the same click_close result as the close button.
        rationale.findViewById(R.id.tv_deny).performClick();
        assertTrue(shadowOf(landing).getResultIntent().getBooleanExtra("click_close", false));
        returnResult(main, landing);
        assertTrue(main.isFinishing());
    }

    @Test
    public void permanentDenialShowsSettingsDialog() {
        LandingPageActivity landing = landingFor(Robolectric.buildActivity(MainActivity.class).setup().get());
        landing.findViewById(R.id.rtp_btn_enable).performClick();
        // The denial is delivered with 1706, the request code landingFor checks; no rationale was
        // set, so the page shows the settings dialog.
        landing.onRequestPermissionsResult(1706, new String[]{STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        // No rationale after a denial: the user chose "don't ask again", so only settings can help.
        Dialog settings = ShadowDialog.getLatestDialog();
        // The body is the settings string formatted with the permission's label from
        // PermissionLabels.
        assertEquals(app.getString(R.string.rtp_setting_dialog_body,
                PermissionLabels.forPermission(STORAGE).getLabel(app)),
                dialogText(settings, R.id.tv_body));
        assertFalse(landing.isFinishing());

        // Allow opens the app details settings screen for this package.
        settings.findViewById(R.id.tv_allow).performClick();
        Intent open = shadowOf(landing).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, open.getAction());
        assertEquals(Uri.parse("package:" + app.getPackageName()), open.getData());
    }

    @Test
    public void backShowsRateDialogOnceThenNeedsTwoPresses() {
        shadowOf(app).grantPermissions(STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back press shows the rate dialog.
        main.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        // "Later" closes the dialog and leaves rated unset.
        rate.findViewById(R.id.txt_rate_late).performClick();
        assertFalse(rate.isShowing());
        assertFalse(PrefUtil.getInstance(app).getBoolean("rated", false));

        // The rate dialog does not come back in the same activity; back now shows the exit toast
        // instead.
        main.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // After 2 s the first press is forgotten.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // These two presses fall within 2 s of each other, so the second one closes the activity.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void rateNowOpensStoreAndIsNotAskedAgain() {
        shadowOf(app).grantPermissions(STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        // "Rate now" stores rated as true and starts the store page through the application
        // context.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_rate_now).performClick();
        assertTrue(PrefUtil.getInstance(app).getBoolean("rated", false));
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()),
                shadowOf(app).getNextStartedActivity().getData());

        // A new MainActivity reads rated and shows no dialog on back: the latest dialog is still
        // the earlier one.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog before = ShadowDialog.getLatestDialog();
        again.onBackPressed();
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newerStoreVersionOpensUpdatePromptWhoseOkOpensStore() {
        shadowOf(app).grantPermissions(STORAGE);
        // The test treats a store version code of 1000 as newer, so once the looper runs the check
        // MainActivity starts UpdateDialog.
        CustomAppUpdater.setStoreVersionCode(1000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent prompt = shadowOf(main).getNextStartedActivity();
        assertEquals(UpdateDialog.class.getName(), prompt.getComponent().getClassName());

        UpdateDialog dialog = Robolectric.buildActivity(UpdateDialog.class, prompt).setup().get();
        // Back is ignored on the prompt, so only its buttons can close it.
        dialog.onBackPressed();
        assertFalse(dialog.isFinishing());
        dialog.findViewById(R.id.btn_ok).performClick();
        // ButterKnife's debounced click re-enables clicks (a static flag) in a posted runnable.
        ShadowLooper.idleMainLooper();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()),
                shadowOf(dialog).getNextStartedActivity().getData());
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void noNewerVersionOpensNothingOnMain() {
        shadowOf(app).grantPermissions(STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // With the store version at 0, nothing is started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aboutCheckUpdateTellsNoUpdateOrOpensPrompt() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(app.getString(R.string.app_name),
                ((TextView) about.findViewById(R.id.about_tv_app_name)).getText().toString());
        // With the store version at 0, the check shows the "no update" toast and starts nothing.
        about.findViewById(R.id.about_btn_check_update).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.no_update_available), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(about).getNextStartedActivity());

        // On the same screen, after the store version is raised, the same button opens
        // UpdateDialog.
        CustomAppUpdater.setStoreVersionCode(1000);
        about.findViewById(R.id.about_btn_check_update).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(UpdateDialog.class.getName(),
                shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }

    private static TabLayout tabs(MainActivity main) {
        return (TabLayout) main.findViewById(R.id.tabs);
    }

    private static String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The landing page MainActivity started for its storage request, opened with that intent. */
    private LandingPageActivity landingFor(MainActivity main) {
        // MainActivity must have started the landing page for a result with request code 1706; the
        // intent is kept for returnResult.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1706, started.requestCode);
        landingRequest = started.intent;
        return Robolectric.buildActivity(LandingPageActivity.class, started.intent).setup().get();
    }

    private void returnResult(MainActivity main, LandingPageActivity landing) {
        // Hands the landing page's result code and intent to MainActivity as the answer to the
        // recorded request.
        shadowOf(main).receiveResult(landingRequest, shadowOf(landing).getResultCode(),
                shadowOf(landing).getResultIntent());
    }
}
