/*
 * Parses one entry of the online config's idAds list into per-package ad unit ids, an editor
 * banner switch, two ad type choices and an unofficial flag. loadDataFromJson fills every field
 * from the JSON string. Absent id keys become null, absent numbers take -1 or 0, and unmatched ad
 * type names become null. The setters let the ids and choices be replaced after parsing.
 */
package com.Telrevik.Power.effects.objects;

import com.Telrevik.Power.effects.utils.Constants.TBAOnlineConstants.AdType;

import org.json.JSONObject;

/**
 * Ad settings of one package from the online config's idAds list.
 */
public class IdAdObject {
    /**
     * Stays "" until a parse gets past the packageName read; loadDataFromJson throws JSONException
     * if that key is missing.
     */
    private String packageName = "";
    /**
     * Each ad id field below is null when the JSON has no such key.
     */
    private String bannerAdMob;
    private String interstitialAdMob;
    private String rewardedVideoAdMob;
    private String nativeAdMob;
    private String bannerFAN;
    private String interstitialFAN;
    private String rectangleFAN;
    private String nativeFAN;
    /**
     * -1 means unset, so the config's global value applies.
     */
    private int showEditorBanner = -1;
    /**
     * null when the JSON names no AdType constant.
     */
    private AdType homePageAdType;
    private AdType mainAdType;
    private int unofficial;

    public void loadDataFromJson(String dataFromJson) throws Exception {
        // On malformed text or a missing packageName this throws before any field changes, because
        // packageName is read first.
        JSONObject json = new JSONObject(dataFromJson);
        packageName = json.getString("packageName");
        bannerAdMob = json.optString("bannerAdMob", null);
        interstitialAdMob = json.optString("interstitialAdMob", null);
        rewardedVideoAdMob = json.optString("rewardedVideoAdMob", null);
        nativeAdMob = json.optString("nativeAdMob", null);
        bannerFAN = json.optString("bannerFAN", null);
        interstitialFAN = json.optString("interstitialFAN", null);
        rectangleFAN = json.optString("rectangleFAN", null);
        nativeFAN = json.optString("nativeFAN", null);
        // A missing or non-numeric value gives -1, the unset marker.
        showEditorBanner = json.optInt("showEditorBanner", -1);
        // optString without a fallback returns "" for a missing key, which matches no AdType and
        // so gives null.
        homePageAdType = parseAdType(json.optString("homePageAdType"));
        mainAdType = parseAdType(json.optString("mainAdType"));
        // Defaults to 0 when the key is absent or not a number.
        unofficial = json.optInt("unofficial", 0);
    }

    /**
     * Matching ignores case: "admob" and "ADMOB" both give AdMob, while "" or an unknown name
     * gives null.
     */
    private static AdType parseAdType(String value) {
        for (AdType adType : AdType.values()) {
            if (adType.name().equalsIgnoreCase(value))
                return adType;
        }
        return null;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getBannerAdMob() {
        return bannerAdMob;
    }

    /**
     * A setter's value lasts until the next loadDataFromJson, which overwrites every field.
     */
    public void setBannerAdMob(String bannerAdMob) {
        this.bannerAdMob = bannerAdMob;
    }

    public String getInterstitialAdMob() {
        return interstitialAdMob;
    }

    public void setInterstitialAdMob(String interstitialAdMob) {
        this.interstitialAdMob = interstitialAdMob;
    }

    public String getRewardedVideoAdMob() {
        return rewardedVideoAdMob;
    }

    public void setRewardedVideoAdMob(String rewardedVideoAdMob) {
        this.rewardedVideoAdMob = rewardedVideoAdMob;
    }

    public String getNativeAdMob() {
        return nativeAdMob;
    }

    public void setNativeAdMob(String nativeAdMob) {
        this.nativeAdMob = nativeAdMob;
    }

    public String getBannerFAN() {
        return bannerFAN;
    }

    public void setBannerFAN(String bannerFAN) {
        this.bannerFAN = bannerFAN;
    }

    public String getInterstitialFAN() {
        return interstitialFAN;
    }

    public void setInterstitialFAN(String interstitialFAN) {
        this.interstitialFAN = interstitialFAN;
    }

    public String getRectangleFAN() {
        return rectangleFAN;
    }

    public void setRectangleFAN(String rectangleFAN) {
        this.rectangleFAN = rectangleFAN;
    }

    public String getNativeFAN() {
        return nativeFAN;
    }

    public void setNativeFAN(String nativeFAN) {
        this.nativeFAN = nativeFAN;
    }

    public int getShowEditorBanner() {
        return showEditorBanner;
    }

    public void setShowEditorBanner(int showEditorBanner) {
        this.showEditorBanner = showEditorBanner;
    }

    public AdType getHomePageAdType() {
        return homePageAdType;
    }

    public void setHomePageAdType(AdType homePageAdType) {
        this.homePageAdType = homePageAdType;
    }

    public AdType getMainAdType() {
        return mainAdType;
    }

    public void setMainAdType(AdType mainAdType) {
        this.mainAdType = mainAdType;
    }

    public int getUnofficial() {
        return unofficial;
    }
}
