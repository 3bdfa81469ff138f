/*
 * Turns the result of an HTTP ad request into messages on the RequestHolder it was built with. A
 * network failure or an empty body becomes a data-fail message with an error recorded. Otherwise
 * the body is routed by ad type to NoSenseAdManager, RewardVideoHelper or the generic AdResponse
 * parser. For generic ads, a single-ad request stores the first ad on the holder and signals
 * success. A multi-ads request instead builds one holder per usable ad, signals each one, and
 * hands the collected natives to the client's MultiAdsEventListener.
 */
package com.pridefen.ads.response;

import android.text.TextUtils;

import com.pridefen.ads.callback.MultiAdsEventListener;
import com.pridefen.ads.core.AdTemplateConfig;
import com.pridefen.ads.core.CTAdvanceNative;
import com.pridefen.ads.core.CTError;
import com.pridefen.ads.core.CTService;
import com.pridefen.ads.core.CTServiceInternal;
import com.pridefen.ads.core.MultiAdsResult;
import com.pridefen.ads.core.RequestHolder;
import com.pridefen.ads.enums.AdType;
import com.pridefen.ads.enums.CTMsgEnum;
import com.pridefen.ads.manager.NoSenseAdManager;
import com.pridefen.ads.utils.HttpRequester;
import com.pridefen.ads.utils.RewardVideoHelper;
import com.pridefen.ads.utils.YeLog;
import com.pridefen.ads.vo.AdsVO;

import java.util.ArrayList;
import java.util.List;

public final class AdDataListener implements HttpRequester.Listener {
    private RequestHolder requestHolder;

    public AdDataListener(RequestHolder requestHolder) {
        this.requestHolder = requestHolder;
    }

    @Override
    public final void onGetDataSucceed(byte[] responseData) {
        String responseJSON = new String(responseData);
        if (TextUtils.isEmpty(responseJSON)) {
            requestHolder.addError(CTError.ERR_INVALID_DATA);
            requestHolder.sendAdMsg(CTMsgEnum.MSG_ID_AD_DATA_FAIL);
            return;
        }
        byte[] bytes = responseJSON.getBytes();
        AdType adType = requestHolder.getAdType();
        if (adType == AdType.NOSENSE) {
            NoSenseAdManager.handleResponse(NoSenseAdResponse.parse(bytes, requestHolder.isNative()), requestHolder);
        } else if (adType == AdType.REWARD_VIDEO) {
            RewardVideoHelper.handleResponse(requestHolder, bytes);
        } else {
            // parse returns an object even when the JSON is malformed. In that case errCode stays
            // null, hasError() is true, and the message below reports "ErrCode= null".
            AdResponse responseDate = AdResponse.parse(bytes, requestHolder.isNative());
            if (responseDate.hasError()) {
                requestHolder.sendAdMsg(CTMsgEnum.MSG_ID_AD_DATA_INVALID, "ADServer: ErrCode= " + responseDate.errCode + "::ErrMsg=" + responseDate.errMsg);
                return;
            }

            final List<AdsVO> adList = responseDate.adList;
            // For example, with err_no "0" but no "ad_list", the list stays empty and this branch
            // reports ERR_INVALID_DATA.
            if (adList == null || adList.size() == 0) {
                requestHolder.addError(CTError.ERR_INVALID_DATA);
                requestHolder.sendAdMsg(CTMsgEnum.MSG_ID_AD_DATA_FAIL);
            } else if (requestHolder.getCtRequest().isMultiAds) {
                handleMultiAds(adList);
            } else {
                // A single-ad request uses only the first ad; any others in the list are ignored.
                AdsVO adData = responseDate.adList.size() > 0 ? responseDate.adList.get(0) : null;
                if (adData == null || !adData.isDataValid()) {
                    requestHolder.addError(CTError.ERR_INVALID_DATA);
                    requestHolder.sendAdMsg(CTMsgEnum.MSG_ID_AD_DATA_FAIL);
                    return;
                }
                YeLog.info(CTService.TAG, "AdResponse::" + adData.toString());

                requestHolder.setAdsVO(adData);
                requestHolder.sendAdMsg(CTMsgEnum.MSG_ID_AD_DATA_SUCCESSFUL, AdTemplateConfig.AdSourceType.ct);
            }
        }
    }

    @Override
    public final void onGetDataFailed(String msg) {
        // The message text is not used; every failure reported by the requester is recorded as
        // ERR_NETWORK.
        requestHolder.addError(CTError.ERR_NETWORK);
        requestHolder.sendAdMsg(CTMsgEnum.MSG_ID_AD_DATA_FAIL);
    }

    /**
     * Skips null or invalid ads and ads for which getAdByAdsVO returns no holder. Each kept ad
     * gets its own success message before its native object is collected, and the list keeps
     * response order.
     */
    private void handleMultiAds(List<AdsVO> adList) {
        List<CTAdvanceNative> nativeList = new ArrayList<>();
        for (int i = 0; i < adList.size(); i++) {
            AdsVO ad = adList.get(i);
            if (ad == null || !ad.isDataValid()) {
                continue;
            }
            RequestHolder adHolder = CTServiceInternal.getAdByAdsVO(ad, requestHolder);
            if (adHolder == null) {
                continue;
            }
            adHolder.sendAdMsg(CTMsgEnum.MSG_ID_AD_DATA_SUCCESSFUL, AdTemplateConfig.AdSourceType.ct);
            nativeList.add((CTAdvanceNative) adHolder.getCTNative());
        }

        // When every ad was skipped, the failure goes to the parent holder and the client listener
        // is not called.
        if (nativeList.size() == 0) {
            requestHolder.addError(CTError.ERR_INVALID_DATA);
            requestHolder.sendAdMsg(CTMsgEnum.MSG_ID_AD_DATA_FAIL);
            return;
        }

        // The original client listener must be a MultiAdsEventListener. It gets a single
        // MultiAdsResult holding all kept natives.
        MultiAdsEventListener listener = (MultiAdsEventListener) requestHolder.getOriginalClientEventListener();
        {
            MultiAdsResult adResponse = new MultiAdsResult();
            adResponse.nativeAds = nativeList;
            listener.onSuccess(adResponse);
        }
    }
}
