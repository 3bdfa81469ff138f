/*
 * Runs the main two-tab screen. onCreate starts DocumentMonitorService and asks for storage
 * permission. The pager and tabs are built once by setupTabs, which onResume calls on API 23+
 * after read permission is granted and which showTabs lets other classes call. Three private flags
 * are shared with helper classes through static accessors. They track whether the activity is
 * resumed, whether the tabs exist, and whether a second back press should exit. The back button
 * first shows a one-time rate prompt, then needs a double press to close.
 */
package com.lorvorio.editor.pdfreader;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.lorvorio.editor.pdfreader.service.DocumentMonitorService;
import com.playup.market.CustomAppUpdater;

import unnamed.BaseActivity;
import unnamed.DialogConfig;
import unnamed.DisplayStyle;
import unnamed.MainDelayedRunnable;
import unnamed.MainExitListener;
import unnamed.MainPagerAdapter;
import unnamed.MainRateListener;
import unnamed.MainUpdateListener;
import unnamed.NetworkUtil;
import unnamed.PermissionOptions;
import unnamed.PermissionRequester;
import unnamed.PermissionUtils;
import unnamed.PrefUtil;
import unnamed.RateDialog;

public class MainActivity extends BaseActivity {

    /**
     * Filled in by MainActivity_ViewBinding from the pager and tabs views; null until that binding
     * has run.
     */
    @BindView(R.id.pager) ViewPager mViewPager;
    @BindView(R.id.tabs) TabLayout mTabLayout;
    private PermissionOptions permissionOptions;
    private PrefUtil prefs;
    /**
     * True between onResume and onPause; read from outside through isActivityResumed.
     */
    private boolean isResumed = false;
    /**
     * Set once setupTabs finishes, so onResume never builds the pager a second time.
     */
    private boolean initialized = false;
    /**
     * True after a first back press; a back press while it is still true closes the activity.
     */
    private boolean exitPending = false;
    /**
     * Starts true and is cleared when the rate dialog is shown, so it appears at most once per
     * activity instance.
     */
    private boolean rateDialogPending = true;

    /**
     * Static accessors give other classes access to the private setupTabs and flags;
     * setExitPending returns the value it just stored.
     */
    public static void showTabs(MainActivity activity) {
        activity.setupTabs();
    }

    public static boolean setExitPending(MainActivity activity, boolean exitPending) {
        activity.exitPending = exitPending;
        return exitPending;
    }

    public static boolean isActivityResumed(MainActivity activity) {
        return activity.isResumed;
    }

    @Override
    protected Object onLayout() {
        return getLayoutId();
    }

    protected Integer getLayoutId() {
        return R.layout.activity_main;
    }

    private void setupTabs() {
        final MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), this);
        final ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
        final LayoutInflater inflater = LayoutInflater.from(this);
        mViewPager.setAdapter(mainPagerAdapter);
        // The offscreen limit equals the page count, so every page is kept alive and none is
        // rebuilt on swipe.
        mViewPager.setOffscreenPageLimit(mainPagerAdapter.getCount());
        mTabLayout.setupWithViewPager(mViewPager);
        // Only the first two tabs get custom views; getTabAt returns null if the adapter yields
        // fewer tabs, hence the checks.
        TabLayout.Tab tabView = mTabLayout.getTabAt(0);
        if (tabView != null) tabView.setCustomView(inflater.inflate(R.layout.tab_custom, root, false));
        tabView = mTabLayout.getTabAt(1);
        if (tabView != null) tabView.setCustomView(inflater.inflate(R.layout.tab_favourite, root, false));
        mViewPager.setCurrentItem(0);
        initialized = true;
    }

    private void requestStoragePermission() {
        permissionOptions = new PermissionOptions()
                .addPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .setDialogOptions(new DialogConfig().setUiType(DisplayStyle.ACTIVITY))
                .setCallback(new MainExitListener(this));

        new PermissionRequester(permissionOptions).requestPermissions(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The permission library sees every result first, before request code 100 is checked.
        PermissionUtils.onActivityResult(requestCode, resultCode, data, permissionOptions);
        // Only a successful result for request 100 is read. An action value other than the two
        // cases leaves the preference unchanged.
        if (resultCode == RESULT_OK && requestCode == 100) {
            String key = data.getStringExtra("action");
            switch (key) {
                case "action_accept":
                    prefs.putBoolean("key_storage_permission", true);
                    break;
                case "action_cancel":
                    prefs.putBoolean("key_storage_permission", false);
                    // A cancel stores false and then closes the activity.
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = PrefUtil.getInstance(this);
        // The monitor service is started on every onCreate, before the permission request.
        startService(new Intent(this, DocumentMonitorService.class));
        requestStoragePermission();
    }

    @Override
    protected void onTaskRemoteConfigSuccess() {
        super.onTaskRemoteConfigSuccess();
        // The update check waits until remote configuration has loaded successfully.
        checkForUpdates();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
        // Tabs are built here only if nothing has built them yet, so the user's tab survives a
        // resume. Below API 23 this path never builds the tabs.
        if (!initialized && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                setupTabs();
            }
        }
    }

    @Override
    protected void onStop() {
        // The timestamp is written before super.onStop runs.
        PrefUtil.getInstance(this).putLong("last_time_reader", System.currentTimeMillis());
        super.onStop();
    }

    private void checkForUpdates() {
        if (!NetworkUtil.isNetworkAvailable(this)) return;
        new CustomAppUpdater(MainActivity.this)
                .withDevKey("YOUR_APP_KEY")
                .withListener(new MainUpdateListener(this))
                .update();
    }

    @Override
    public void onBackPressed() {
        // Trace when not yet rated: the first back shows the dialog. The second sets exitPending
        // and shows the toast, and a third within 2000 ms exits. Once rated, the first back shows
        // the toast and the second exits.
        if (!PrefUtil.getInstance(this).getBoolean("rated", false) && rateDialogPending) {
            rateDialogPending = false;
            new RateDialog(MainActivity.this, new MainRateListener(this)).show();
        } else if (exitPending) {
            super.onBackPressed();
        } else {
            exitPending = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // The Handler posts to the current thread's looper and runs MainDelayedRunnable after
            // 2000 ms.
            new android.os.Handler().postDelayed(new MainDelayedRunnable(this), 2000);
        }
    }
}
