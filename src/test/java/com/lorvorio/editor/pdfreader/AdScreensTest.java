/*
 * Drives the app's ad screens under Robolectric while every ad channel fails to load, and checks
 * what each screen then does: the gift page, the reading interstitial and its listener, the Recent
 * list's ad row, the splash ad countdown and the handler trampoline. setOnline sets the network
 * state through the shadowed ConnectivityManager, and the main looper is idled by hand so that
 * posted callbacks, toasts and timers run at chosen points. The tests share only the application
 * fetched in setUp, and each test builds its own activity.
 */
package com.lorvorio.editor.pdfreader;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.admatrix.Channel;
import com.drasavia.handler.HandlerActivity;
import com.lorvorio.editor.pdfreader.activity.HomeGiftActivity;
import com.lorvorio.editor.pdfreader.activity.MiddlewarePDFReaderActivity;
import com.lorvorio.editor.pdfreader.activity.SplashAdActivity;
import com.lorvorio.editor.pdfreader.fragment.RecentFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AdUnitConfig;
import unnamed.ConnectionEvent;
import unnamed.MiddlewareInterstitialListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ad screens with the no-fill ad stand-ins: every channel of "gad,ym" fails, in that order.
 */
@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {

    /**
     * The Robolectric application, fetched again for each test; used for system services, strings
     * and permission grants.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void giftPageClosesAtOnceOffline() {
        // With no active network the gift page must finish during create itself, and it shows no
        // toast.
        setOnline(false);
        ActivityController<HomeGiftActivity> controller = Robolectric.buildActivity(HomeGiftActivity.class).create();
        assertTrue(controller.get().isFinishing());
        assertNull(ShadowToast.getLatestToast());
        // Leaves the event bus, which outlives the test.
        controller.destroy();
    }

    @Test
    public void giftPageOnlineSaysNotLoadedAndRetriesOnReconnect() {
        setOnline(true);
        // Online, create alone leaves the progress view showing and the activity open until the
        // failures are delivered.
        ActivityController<HomeGiftActivity> controller = Robolectric.buildActivity(HomeGiftActivity.class).create();
        HomeGiftActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress).getVisibility());
        assertFalse(activity.isFinishing());

        // A connected event posted on the default EventBus starts the retry; idling delivers it
        // together with the posted load failures.
        EventBus.getDefault().post(new ConnectionEvent(true));
        ShadowLooper.idleMainLooper();

        // One "ads not loaded" per request: the first load and the retry.
        assertEquals(2, ShadowToast.shownToastCount());
        // The latest toast is the failure text, and after the second failure the page closes.
        assertEquals(app.getString(R.string.ads_not_loaded), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        controller.destroy();
    }

    @Test
    public void readingInterstitialFinishesWhenLastChannelFailsAndIgnoresBack() {
        // Back before any failure has arrived must be ignored, so the activity stays open.
        MiddlewarePDFReaderActivity activity =
                Robolectric.buildActivity(MiddlewarePDFReaderActivity.class).create().get();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        // Idling delivers the failure of each channel in turn; the activity finishes only after
        // the last one.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyTheLastChannelsFailureCloses() {
        AdUnitConfig config = AdUnitConfig.getInstance(app);
        MiddlewarePDFReaderActivity activity =
                Robolectric.buildActivity(MiddlewarePDFReaderActivity.class).create().get();
        // The listener is built directly so that each channel's failure can be fed by hand, in the
        // order given by getChannelOrder.
        MiddlewareInterstitialListener listener = new MiddlewareInterstitialListener(activity, config);

        assertFalse(config.isLastChannel(config.getChannelOrder(), Channel.ADMOB.getName()));
        // ADMOB comes first in "gad,ym" and is not the last channel, so its failure leaves the
        // activity open.
        listener.onAdFailedToLoad(null, Channel.ADMOB, "No fill", 3);
        assertFalse(activity.isFinishing());

        assertTrue(config.isLastChannel(config.getChannelOrder(), Channel.YEAHMOBI.getName()));
        // YEAHMOBI is the last channel, so its failure finishes the activity.
        listener.onAdFailedToLoad(null, Channel.YEAHMOBI, "No fill", 3);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recentAdRowIsCleared() throws InterruptedException {
        // With storage granted and the network up, MainActivity builds its tabs without the
        // landing page.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        setOnline(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        RecyclerView list = (RecyclerView) recentTab(main).findViewById(R.id.recycler_view_recent);
        // The scan thread answers in real time; the ad slot arrives with the list.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() == 0; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Adapter position 0 of the Recent list is the ad slot; with no ad loaded its container
        // must stay empty.
        ViewGroup adContainer = (ViewGroup) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.layout_ad_container);
        assertEquals(0, adContainer.getChildCount());
    }

    @Test
    public void splashAdCountsDownThenBackOpensMain() {
        // setup runs the activity through create, start and resume, which starts the ad requests
        // and the countdown.
        SplashAdActivity activity = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(text(activity, R.id.tv_greeting).isEmpty());
        assertNotNull(activity.findViewById(R.id.headerBackground).getBackground());
        // Facebook fails first, then the Mobvista start-up ad is asked and fails too.
        List<String> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(SplashAdActivity.class.getName())) {
            // Each log message is cut at its first colon, so only the callback name before it is
            // compared.
            logs.add(item.msg.split(":")[0]);
        }
        assertTrue(logs.indexOf("onError") >= 0);
        // indexOf gives -1 for a missing entry, so a value above onError's index, itself at least
        // 0, proves both that onCampaignFailed was logged and that it came later.
        assertTrue(logs.indexOf("onCampaignFailed") > logs.indexOf("onError"));
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        // The first tick reads 5, which SkipCountdown's rounding up gives for a countdown of about
        // 5 s.
        assertEquals("5", text(activity, R.id.tvSkipTime));

        // While the countdown is running, back starts nothing.
        activity.onBackPressed();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Five seconds of looper time run the countdown to onFinish, which hides the seconds,
        // shows the counter and lets back leave.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(View.GONE, activity.findViewById(R.id.tvSkipTime).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_counter).getVisibility());
        activity.onBackPressed();
        assertEquals(new ComponentName(activity, MainActivity.class),
                shadowOf(activity).getNextStartedActivity().getComponent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialTrampolineFinishesOnNoFill() {
        // Built without extras, the trampoline takes the path the test calls facebook; once idling
        // delivers its no-fill, it must finish.
        Activity facebook = Robolectric.buildActivity(HandlerActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(facebook.isFinishing());

        // With "fb" set to false and a unit id, the second path runs, and it too must finish after
        // idling.
        Intent intent = new Intent(app, HandlerActivity.class).putExtra("fb", false).putExtra("unit_id", "42");
        Activity mobvista = Robolectric.buildActivity(HandlerActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(mobvista.isFinishing());
    }

    /**
     * Sets the active network seen through ConnectivityManager to connected Wi-Fi when online, and
     * to null (no network) otherwise.
     */
    private void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED) : null);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Searches the fragments MainActivity has added for the Recent tab and returns its view,
     * failing the test if there is none.
     */
    private static View recentTab(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RecentFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no Recent tab");
    }
}
