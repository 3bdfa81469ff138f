/*
 * Parses the ad server's JSON reply into an error code, an error message and a list of AdsVO
 * records. parse reads "err_no" and "err_msg" first, and stops if the code is not "0". Otherwise
 * it walks "ad_list" and turns each element into a record with parseAd. parseAd builds an
 * AdsNativeVO from "native_adobj" fields, or a plain AdsVO with pre- and backup-creative fields. A
 * JSONException is logged and swallowed, so the caller still gets an object holding whatever was
 * read before the error. AdDataListener reads errCode, errMsg and adList directly through package
 * access.
 */
package com.pridefen.ads.response;

import android.util.Base64;

import com.pridefen.ads.config.AdConfig;
import com.pridefen.ads.core.CTService;
import com.pridefen.ads.utils.Utils;
import com.pridefen.ads.utils.YeLog;
import com.pridefen.ads.vo.AdsNativeVO;
import com.pridefen.ads.vo.AdsVO;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponse {
    String errCode;
    String errMsg;
    /**
     * Starts empty rather than null, so a reply rejected before "ad_list" yields an empty list.
     */
    List<AdsVO> adList = new ArrayList<>();

    /**
     * Only the exact string "0" counts as success. A null code, as left when the JSON could not be
     * parsed, counts as an error.
     */
    final boolean hasError() {
        return !"0".equals(errCode);
    }

    /**
     * @param responseData JSON Data
     * @param isNative     The ads type.
     * @return The parsed response; its error code is set when the server reported an error
     */
    public static AdResponse parse(byte[] responseData, boolean isNative) {
        AdResponse adResponse = new AdResponse();
        try {
            String jsonString = new String(responseData);
            YeLog.i(CTService.TAG, "AdResponse::responseDate==" + jsonString);
            JSONObject jsonObject = new JSONObject(jsonString);
            adResponse.errCode = Utils.optStringHelper(jsonObject, "err_no");
            adResponse.errMsg = Utils.optStringHelper(jsonObject, "err_msg");
            if (adResponse.hasError()) {
                return adResponse;
            }
            // getJSONArray throws when "ad_list" is missing or is not an array; the catch then
            // leaves errCode "0" and an empty list. If a later element fails, the ads parsed
            // before it stay in the list.
            JSONArray adArray = jsonObject.getJSONArray("ad_list");
            final int length = adArray.length();
            for (int i = 0; i < length; i++) {
                // Each element must be a JSON object; a ClassCastException from another type is
                // not caught by the handler below.
                JSONObject adObject = (JSONObject) adArray.get(i);
                AdsVO ad = parseAd(adObject, isNative);
                adResponse.adList.add(ad);
            }
        } catch (JSONException e) {
            YeLog.e(e.getMessage());
        }

        return adResponse;
    }

    /**
     * isNative picks the record type. Both branches read the id, landing type, expiry, pre-click,
     * click URLs, tbk and "clk_tks" keys. Only the native branch reads "native_adobj" and the
     * app-wall category. Only the plain branch reads the deeplink trackers and the full pre- and
     * backup-creative blocks.
     */
    static AdsVO parseAd(JSONObject adObject, boolean isNative) throws JSONException {
        if (isNative) {
            AdsNativeVO adData = new AdsNativeVO();
            {
                adData.nativeData = new AdsNativeVO.NativeData();
                adData.nativeData.icon = Utils.optStringHelper(adObject, "native_adobj", "icon");
                adData.nativeData.title = Utils.optStringHelper(adObject, "native_adobj", "title");
                adData.nativeData.image = Utils.optStringHelper(adObject, "native_adobj", "image");
                adData.nativeData.desc = Utils.optStringHelper(adObject, "native_adobj", "desc");
                adData.nativeData.button = Utils.optStringHelper(adObject, "native_adobj", "button");
                adData.nativeData.star = Utils.optStringHelper(adObject, "native_adobj", "star");
                adData.nativeData.choicesLinkUrl = Utils.optStringHelper(adObject, "native_adobj", "choices_link_url");
                // The value "1" gives offer type 1; any other value, or a missing one, gives 2.
                adData.nativeData.offerType = "1".equals(Utils.optStringHelper(adObject, "native_adobj", "offer_type")) ? 1 : 2;
            }

            adData.adid = Utils.optStringHelper(adObject, "adid");
            adData.impid = Utils.optStringHelper(adObject, "impid");
            adData.landingType = AdsVO.LANDING_TYPE.getLandingType(Utils.optStringHelper(adObject, "landing_type"));

            // -1 marks a missing or non-numeric expiry.
            adData.expireTime = adObject.optLong("ad_expire_time", -1);
            adData.preClick = "1".equals(Utils.optStringHelper(adObject, "pre_click"));
            adData.clickUrl = Utils.optStringHelper(adObject, "clk_url");
            adData.final_url = Utils.optStringHelper(adObject, "final_url");
            adData.url_schema = Utils.optStringHelper(adObject, "url_schema");

            String tbk = Utils.optStringHelper(adObject, "tbk");
            // tbk_t decides where the single "tbk" value goes: 2 stores it as impTBK, 3 as clkTBK,
            // and any other value (0 when the key is missing) drops it. For example, tbk_t 3 with
            // tbk "x" sets clkTBK to "x" and leaves impTBK unset.
            int tbk_t = adObject.optInt("tbk_t", 0);
            if (tbk_t == 2) {
                adData.impTBK = tbk;
            } else if (tbk_t == 3) {
                adData.clkTBK = tbk;
            }

            // Native ads read their click and impression tracker lists from top-level keys but
            // store them in the bak_ fields.
            adData.bak_clk_tk_url = Utils.optStringArrayHelper(adObject, "clk_tk_url");
            adData.bak_imp_tk_url = Utils.optStringArrayHelper(adObject, "imp_tk_url");
            adData.appwallType = AdsVO.APPWALL_TYPE.getAppwallType(Utils.optStringHelper(adObject, "app_wall_cat"));
            adData.bak_img_url = Utils.optStringHelper(adObject, "bak_creative", "img", "img_url");

            // Each "clk_tks" element becomes a QuickClickHelper. optString and optInt give "" and
            // 0 for missing keys, and a missing or empty array adds nothing.
            JSONArray adTracks = adObject.optJSONArray("clk_tks");
            if (adTracks != null && adTracks.length() > 0) {
                for (int i = 0; i < adTracks.length(); i++) {
                    AdsVO.QuickClickHelper adTrack = new AdsVO.QuickClickHelper();
                    JSONObject adTrackObject = (JSONObject) adTracks.get(i);
                    adTrack.url = adTrackObject.optString("url");
                    adTrack.type = adTrackObject.optInt("type");
                    adData.quickClickHelpers.add(adTrack);
                }
            }
            return adData;
        } else {
            AdsVO ad = new AdsVO();
            ad.adid = Utils.optStringHelper(adObject, "adid");
            ad.impid = Utils.optStringHelper(adObject, "impid");
            ad.landingType = AdsVO.LANDING_TYPE.getLandingType(Utils.optStringHelper(adObject, "landing_type"));
            // Deeplink success and failure tracker lists are read only for plain ads, from the
            // nested "deeplink" object.
            ad.dlSuccTrackUrl = Utils.optStringArrayHelper(adObject, "deeplink", "dlsucc_tk_url");
            ad.dlFailTrackUrl = Utils.optStringArrayHelper(adObject, "deeplink", "dlfail_tk_url");
            ad.expireTime = adObject.optLong("ad_expire_time", -1);
            ad.preClick = "1".equals(Utils.optStringHelper(adObject, "pre_click"));
            ad.clickUrl = Utils.optStringHelper(adObject, "clk_url");
            ad.final_url = Utils.optStringHelper(adObject, "final_url");
            ad.url_schema = Utils.optStringHelper(adObject, "url_schema");
            {
                String tbk = Utils.optStringHelper(adObject, "tbk");
                int tbk_t = adObject.optInt("tbk_t", 0);
                if (tbk_t == 2) {
                    ad.impTBK = tbk;
                } else if (tbk_t == 3) {
                    ad.clkTBK = tbk;
                }
            }
            {
                // "pre_creative" and "bak_creative" are parsed the same way into the pre_ and bak_
                // fields: creative type, image URL, HTML and tracker lists.
                ad.pre_type = AdsVO.CreativeType.fromString(Utils.optStringHelper(adObject, "pre_creative", "creative_type"));
                ad.pre_img_url = Utils.optStringHelper(adObject, "pre_creative", "img", "img_url");
                ad.pre_html = Utils.optStringHelper(adObject, "pre_creative", "html");
                // When AdConfig.base64Html is set, the HTML arrives base64-encoded and is decoded
                // with the default charset. Base64.decode throws IllegalArgumentException on bad
                // input, which the JSONException handler does not catch.
                if (AdConfig.base64Html) {
                    ad.pre_html = new String(Base64.decode(ad.pre_html, Base64.DEFAULT));
                }
                ad.pre_clk_tk_url = Utils.optStringArrayHelper(adObject, "pre_creative", "pre_clk_tk_url");
                ad.pre_imp_tk_url = Utils.optStringArrayHelper(adObject, "pre_creative", "pre_imp_tk_url");
            }
            {
                ad.bak_type = AdsVO.CreativeType.fromString(Utils.optStringHelper(adObject, "bak_creative", "creative_type"));

                ad.bak_img_url = Utils.optStringHelper(adObject, "bak_creative", "img", "img_url");
                ad.bak_html = Utils.optStringHelper(adObject, "bak_creative", "html");
                if (AdConfig.base64Html) {
                    ad.bak_html = new String(Base64.decode(ad.bak_html, Base64.DEFAULT));
                }
                ad.bak_clk_tk_url = Utils.optStringArrayHelper(adObject, "bak_creative", "bak_clk_tk_url");
                ad.bak_imp_tk_url = Utils.optStringArrayHelper(adObject, "bak_creative", "bak_imp_tk_url");
            }

            JSONArray adTracks = adObject.optJSONArray("clk_tks");
            if (adTracks != null && adTracks.length() > 0) {
                for (int i = 0; i < adTracks.length(); i++) {
                    AdsVO.QuickClickHelper adTrack = new AdsVO.QuickClickHelper();
                    JSONObject adTrackObject = (JSONObject) adTracks.get(i);
                    adTrack.url = adTrackObject.optString("url");
                    adTrack.type = adTrackObject.optInt("type");
                    ad.quickClickHelpers.add(adTrack);
                }
            }

            return ad;
        }
    }
}
