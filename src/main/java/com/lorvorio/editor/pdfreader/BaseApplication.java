/*
 * Sets up the application process: onCreate publishes the instance through a static field, then
 * initialises services in a fixed order. That order is the shared AppContext, the CTService SDK,
 * remote configuration, one background job and the ad SDK, and the global hook is installed last.
 * Each init helper is private and called once from onCreate.
 */
package com.lorvorio.editor.pdfreader;

import android.support.multidex.MultiDexApplication;

import com.pridefen.ads.core.CTService;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.lorvorio.editor.pdfreader.service.MyJobService;
import com.rxconfig.app.RxConfigApp;

import unnamed.AdCallbacks;
import unnamed.AdConfigManager;
import unnamed.AdOptions;
import unnamed.AdSdk;
import unnamed.AppContext;
import unnamed.AppLoadingListener;
import unnamed.ConfigBootstrap;
import unnamed.DefaultHook;
import unnamed.GlobalHooks;
import unnamed.JobDriver;
import unnamed.Trigger;

public class BaseApplication extends MultiDexApplication {

    /**
     * Set at the very start of onCreate, before any service is initialised, so code reached from
     * those init calls can already read it; it is null before the application is created.
     */
    public static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContext.init(this);
        initPrideFen();
        initRemoteConfig();
        initJobDispatcher();
        initAdSdk();
        GlobalHooks.install(new DefaultHook());
    }

    private void initPrideFen() {
        CTService.init(this, "YOUR_PRIDEFEN_APP_ID");
    }

    private void initJobDispatcher() {
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new JobDriver(this));

        // mustSchedule throws if the job cannot be scheduled, which would abort application
        // startup. replaceCurrent(true) swaps out any job already queued under the JOBSERVICE tag
        // instead of adding a second one.
        dispatcher.mustSchedule(dispatcher.newJobBuilder()
                .service(MyJobService.class.getName())
                .tag("JOBSERVICE")
                .trigger(Trigger.NOW)
                .lifetime(2)
                .replaceCurrent(true)
                .build());
    }

    private void initAdSdk() {
        final AdConfigManager configManager = new AdConfigManager(this);
        // App key and app id both come from the AdConfigManager built just above.
        AdOptions opt = new AdOptions()
                .setResId(R.color.colorPrimary)
                .setAppKey(configManager.getConfig().getAppKey())
                .setAppId(configManager.getConfig().getAppId());
        AdSdk.init(this, opt, new AdCallbacks().setListener(new AppLoadingListener(this)));
    }

    private void initRemoteConfig() {
        // ConfigBootstrap is initialised before RxConfigApp.
        ConfigBootstrap.init(this);
        RxConfigApp.initialize(new RxConfigApp.Options(this).appCode("YOUR_APP_KEY"));
    }
}
