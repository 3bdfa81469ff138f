/*
 * Requests a native ad for the home list's ad row and shows it in this holder's bound views.
 * RecentAdapter creates this holder for position 0 and calls loadAd on every bind. loadAd reads
 * AdUnitConfig for the adapter's context, builds options for AdMob and YeahMobi, and passes them
 * to a MatrixNativeAd whose listener is a NativeAdBinder given this holder and the config. When
 * the network is down or the placement is not allowed, the ad container is emptied instead.
 */
package com.lorvorio.editor.pdfreader.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.admatrix.channel.admob.AdMobNativeOptions;
import com.admatrix.channel.yeahmobi.YeahMobiNativeOptions;
import com.admatrix.nativead.MatrixNativeAd;
import com.admatrix.nativead.MatrixNativeAdMediaView;
import com.admatrix.nativead.MatrixNativeAdView;
import com.lorvorio.editor.pdfreader.R;

import unnamed.AdUnitConfig;
import unnamed.DeviceListProvider;
import unnamed.NativeAdBinder;
import unnamed.NetworkUtil;

public class RecentAdapter$AdsViewHolder extends RecyclerView.ViewHolder {
    /**
     * Owning adapter; its context is used for the config lookup and for building the ad.
     */
    public final RecentAdapter adapter;

    @BindView(R.id.layout_ad_choice) public FrameLayout layoutAdChoice;

    @BindView(R.id.layout_ad_container) public MatrixNativeAdView layoutAdContainer;
    @BindView(R.id.view_ad) public ViewGroup viewAd;
    @BindView(R.id.tv_ad_title) public TextView tvAdTitle;
    @BindView(R.id.tv_ad_content) public TextView tvAdContent;
    @BindView(R.id.native_ad_media) public MatrixNativeAdMediaView nativeAdMediaView;
    @BindView(R.id.btn_ad) public View btnAd;

    RecentAdapter$AdsViewHolder(RecentAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        // Fills the @BindView fields above from the inflated row; a missing or wrongly typed view
        // makes this throw.
        ButterKnife.bind(this, view);
    }

    public void loadAd() {
        AdUnitConfig config = AdUnitConfig.getInstance(adapter.context);
        // Both checks must pass before an ad is requested; otherwise the else branch clears any ad
        // left in a recycled row.
        if (NetworkUtil.isNetworkAvailable(adapter.context) && config.isAllowed("nt_home_live")) {
            // The enable flag and the unit id come from different keys: "nt_home_live" gates the
            // channel while "nt_home" selects its unit id.
            AdMobNativeOptions admobOptions = new AdMobNativeOptions.Builder()
                    .setEnabled(config.isEnabled("nt_home_live"))
                    .setAdUnitId(config.getAdUnitId("nt_home"))
                    .setEnabledAppInstall(config.isConfigured())
                    .setEnabledContent(config.isAdsEnabled())
                    .setDeviceList(DeviceListProvider.getDeviceList())
                    .build();

            YeahMobiNativeOptions yeahMobiOptions = new YeahMobiNativeOptions.Builder()
                    .setEnabled(config.isPlacementEnabled("nt_home_live"))
                    .setAdUnitId(config.getProductId())
                    .build();

            // Channel priority comes from config, and load() starts the request at once, so each
            // bind of the ad row starts a new request.
            new MatrixNativeAd.Builder(adapter.context)
                    .setAdMobOptions(admobOptions)
                    .setYeahMobiOptions(yeahMobiOptions)
                    .setAdPriority(config.getChannelOrder())
                    .setAdPlacementName("home")
                    .setListener(new NativeAdBinder(this, config))
                    .build().load();
        } else {
            // Removes views from an earlier load so a reused holder shows no stale ad.
            layoutAdContainer.removeAllViews();
        }
    }
}
