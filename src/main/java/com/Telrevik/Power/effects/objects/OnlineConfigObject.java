/*
 * Holds the app's remote configuration parsed from one JSON text: banned package names, ad network
 * choices, per-package ad settings, promotions, ad collections, an editor banner mode and four
 * resource lists. init sets the defaults, and loadDataFromJson resets to them before reading each
 * key in its own try, so a missing or malformed key leaves its default in place. getIdAdObject
 * then merges the entry for the running app's package with the top-level settings and caches the
 * result. The ad-type getters read through that merged entry, and each reload clears the cache.
 */
package com.Telrevik.Power.effects.objects;

import com.Telrevik.Power.effects.MainBaseApplication;
import com.Telrevik.Power.effects.utils.Constants.TBAOnlineConstants.AdType;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class OnlineConfigObject {
    //<editor-fold desc="Variables">

    private boolean isLoadOnlineConfigSuccessful;

    /**
     * Package names for which getIdAdObject forces both ad types to Banned and the editor banner
     * mode to 0.
     */
    private ArrayList<String> adByBanned;

    private AdType mainAdType;
    private AdType homePageAdType;
    private AppAdObject homePageAppAdObject;

    private ArrayList<PromotionObject> listPromotion;

    private boolean adsCollectionEnable;
    private ArrayList<CollectionObject> adsCollection;
    private boolean showAdLabel;

    /**
     * Editor banner mode, default 1, used by getIdAdObject when the matching entry has a negative
     * mode.
     */
    private int showEditorBanner;

    /**
     * Per-package ad settings; getIdAdObject picks the first one whose package name equals the
     * running app's.
     */
    private ArrayList<IdAdObject> idAds;

    private ArrayList<ResStickerObject> resStickerObjects;
    private ArrayList<ResFrameObject> resFrameObjects;
    private ArrayList<ResPatternObject> resPatternObjects;
    private ArrayList<ResFilterObject> resFilterObjects;
    //</editor-fold>

    //<editor-fold desc="Functions">
    private void init() {
        adByBanned = new ArrayList<>();
        mainAdType = AdType.Default;
        homePageAdType = AdType.Default;
        homePageAppAdObject = new AppAdObject();

        listPromotion = new ArrayList<>();
        adsCollectionEnable = false;
        adsCollection = new ArrayList<>();
        showAdLabel = true;
        showEditorBanner = 1;
        idAds = new ArrayList<>();

        resStickerObjects = new ArrayList<>();
        resFrameObjects = new ArrayList<>();
        resPatternObjects = new ArrayList<>();
        resFilterObjects = new ArrayList<>();
        idAdObject = null;
    }

    public OnlineConfigObject() {
        super();
        init();
    }

    /**
     * Resets this object, then fills it from dataFromJson; isSuccessful is stored exactly as
     * passed and is not derived from the parse. If the text is not a JSON object, the outer catch
     * leaves only the defaults.
     */
    public void loadDataFromJson(String dataFromJson, boolean isSuccessful) {
        init();
        this.isLoadOnlineConfigSuccessful = isSuccessful;
        try {
            JSONObject jObjP = new JSONObject(dataFromJson);
            //region adByBanned
            try {
                JSONArray listString = jObjP.getJSONArray("adByBanned");
                if (listString != null) {
                    for (int i = 0; i < listString.length(); i++) {
                        adByBanned.add(listString.getString(i));
                    }
                }
            } catch (Exception e) {
            }
            //endregion

            //region mainAdType
            try {
                // Matching is a lowercase substring test in a fixed order: "AdMob_v2" becomes
                // AdMob, "defaultAdmob" becomes Default because "default" is tested first, and an
                // unmatched value keeps Default from init.
                String mAdType = jObjP.getString("mainAdType");
                if (mAdType.toLowerCase().contains("default")) {
                    mainAdType = AdType.Default;
                } else if (mAdType.toLowerCase().contains("admob")) {
                    mainAdType = AdType.AdMob;
                } else if (mAdType.toLowerCase().contains("fan")) {
                    mainAdType = AdType.FAN;
                }
            } catch (Exception e) {
            }
            //endregion
            //region homePageAdType
            try {
                String hAdType = jObjP.getString("homePageAdType");
                if (hAdType.toLowerCase().contains("default")) {
                    homePageAdType = AdType.Default;
                } else if (hAdType.toLowerCase().contains("admob")) {
                    homePageAdType = AdType.AdMob;
                } else if (hAdType.toLowerCase().contains("fan")) {
                    homePageAdType = AdType.FAN;
                }
            } catch (Exception e) {
            }
            //endregion

            //region homePageAppAdObject
            try {
                // The nested object is handed over as text for AppAdObject to parse; if the key is
                // absent, the empty instance from init stays.
                homePageAppAdObject.loadDataFromJson(jObjP.getJSONObject("homePageAppAdObject").toString());
            } catch (Exception e) {
            }
            //endregion

            //region promotion
            try {
                JSONArray listPromo = jObjP.getJSONArray("promotion");
                if (listPromo != null) {
                    // The list is replaced only once the key is present; a promotion whose photo
                    // contains the fixed marker text is left out.
                    listPromotion = new ArrayList<>();
                    for (int i = 0; i < listPromo.length(); i++) {
                        PromotionObject ex = new PromotionObject(listPromo.getJSONObject(i));
                        if (!ex.getPhoto().contains("r021HeartCrownFaceCamera"))
                            listPromotion.add(ex);
                    }
                }
            } catch (Exception e) {
            }
            //endregion

            //region adsCollection
            try {
                JSONArray listCollectionAd = jObjP.getJSONArray("adsCollection");
                if (listCollectionAd != null) {
                    for (int i = 0; i < listCollectionAd.length(); i++) {
                        // A per-item try skips one bad entry without dropping the entries around
                        // it.
                        try {
                            CollectionObject collectionObject = new CollectionObject();
                            collectionObject.loadDataFromJson(listCollectionAd.getJSONObject(i).toString());
                            adsCollection.add(collectionObject);
                        } catch (Exception e) {
                        }
                    }
                }
                // parseBoolean is true only for "true" in any letter case. Both flags share the
                // collection's try, so a missing "adsCollection" key, or a missing
                // "adsCollectionEnable", leaves the later flags at their defaults of false and
                // true.
                adsCollectionEnable = Boolean.parseBoolean(jObjP.getString("adsCollectionEnable"));
                showAdLabel = Boolean.parseBoolean(jObjP.getString("showAdLabel"));
            } catch (Exception e) {
            }
            //endregion

            //region showEditorBanner
            try {
                // Exact comparison, so " 1" or "3" leave the mode at its default of 1.
                String strShowBanner = jObjP.getString("showEditorBanner");
                if (strShowBanner.equals("0"))
                    showEditorBanner = 0;
                if (strShowBanner.equals("1"))
                    showEditorBanner = 1;
                if (strShowBanner.equals("2"))
                    showEditorBanner = 2;
            } catch (Exception ignored) {
            }
            //endregion

            //region idAds
            try {
                JSONArray listIdAd = jObjP.getJSONArray("idAds");
                if (listIdAd != null) {
                    for (int i = 0; i < listIdAd.length(); i++) {
                        // Entries that fail to parse are skipped individually, as with
                        // adsCollection.
                        try {
                            IdAdObject iAdObj = new IdAdObject();
                            iAdObj.loadDataFromJson(listIdAd.getJSONObject(i).toString());
                            idAds.add(iAdObj);
                        } catch (Exception e) {
                        }
                    }
                }
            } catch (Exception e) {
            }
            //endregion

            //region Data Res
            try {
                JSONArray listSticker = jObjP.getJSONArray("resSticker");
                // The list is rebuilt before the loop, so if an element is not an object, the loop
                // stops and the earlier elements stay.
                resStickerObjects = new ArrayList<ResStickerObject>();
                for (int i = 0; i < listSticker.length(); i++) {
                    JSONObject jObj = listSticker.getJSONObject(i);
                    resStickerObjects.add(new ResStickerObject(jObj));
                }
            } catch (Exception e) {
            }

            try {
                JSONArray listFrame = jObjP.getJSONArray("resFrame");
                resFrameObjects = new ArrayList<ResFrameObject>();
                for (int i = 0; i < listFrame.length(); i++) {
                    JSONObject jObj = listFrame.getJSONObject(i);
                    resFrameObjects.add(new ResFrameObject(jObj));
                }
            } catch (Exception e) {
            }

            try {
                JSONArray listPattern = jObjP.getJSONArray("resPattern");
                resPatternObjects = new ArrayList<ResPatternObject>();
                for (int i = 0; i < listPattern.length(); i++) {
                    JSONObject jObj = listPattern.getJSONObject(i);
                    resPatternObjects.add(new ResPatternObject(jObj));
                }
            } catch (Exception e) {
            }

            // Unlike the other resource lists, this one has no try of its own: a missing
            // "resFilter" key goes to the outer catch, and the list stays empty from init. Being
            // last, it causes no other key to be skipped.
            JSONArray listFilter = jObjP.getJSONArray("resFilter");
            resFilterObjects = new ArrayList<ResFilterObject>();
            for (int i = 0; i < listFilter.length(); i++) {
                JSONObject jObj = listFilter.getJSONObject(i);
                resFilterObjects.add(new ResFilterObject(jObj));
            }
            //endregion
        } catch (Exception e) {
        }
    }

    public boolean isLoadOnlineConfigSuccessful() {
        return isLoadOnlineConfigSuccessful;
    }

    /**
     * Returns the merged per-package value, not the raw top-level field.
     */
    public AdType getHomePageAdType() {
        return getIdAdObject().getHomePageAdType();
    }

    public AppAdObject getHomePageAppAdObject() {
        return homePageAppAdObject;
    }

    public AdType getMainAdType() {
        return getIdAdObject().getMainAdType();
    }

    private IdAdObject idAdObject;

    /**
     * Resolves once and caches. It takes the first idAds entry with the app's package name or a
     * new IdAdObject, fills short or missing ids, then takes any ad type or banner mode left unset
     * from the top-level values. Because the cache is reused, changes made to the returned object
     * persist until the next loadDataFromJson.
     */
    public IdAdObject getIdAdObject() {
        if (idAdObject == null) {
            for (IdAdObject ido : idAds) {
                if (ido.getPackageName().equals(MainBaseApplication.getInstance().getPackageName())) {
                    idAdObject = ido;
                    break;
                }
            }
            if (idAdObject == null)
                idAdObject = new IdAdObject();
            // Any id shorter than two characters, including null and "", is treated as unset.
            // AdMob ids get fixed default text here, while FAN ids below are blanked to "".
            if (idAdObject.getBannerAdMob() == null || idAdObject.getBannerAdMob().length() < 2)
                idAdObject.setBannerAdMob("YOUR_ADMOB_BANNER_ID");
            if (idAdObject.getInterstitialAdMob() == null || idAdObject.getInterstitialAdMob().length() < 2)
                idAdObject.setInterstitialAdMob("YOUR_ADMOB_INTERSTITIAL_ID");
            if (idAdObject.getRewardedVideoAdMob() == null || idAdObject.getRewardedVideoAdMob().length() < 2)
                idAdObject.setRewardedVideoAdMob("YOUR_ADMOB_REWARDED_VIDEO_ID");
            if (idAdObject.getNativeAdMob() == null || idAdObject.getNativeAdMob().length() < 2)
                idAdObject.setNativeAdMob("YOUR_ADMOB_NATIVE_ID");

            if (idAdObject.getBannerFAN() == null || idAdObject.getBannerFAN().length() < 2)
                idAdObject.setBannerFAN("");
            if (idAdObject.getInterstitialFAN() == null || idAdObject.getInterstitialFAN().length() < 2)
                idAdObject.setInterstitialFAN("");
            if (idAdObject.getRectangleFAN() == null || idAdObject.getRectangleFAN().length() < 2)
                idAdObject.setRectangleFAN("");
            if (idAdObject.getNativeFAN() == null || idAdObject.getNativeFAN().length() < 2)
                idAdObject.setNativeFAN("");

            // A negative mode means unset and takes the top-level showEditorBanner.
            if (idAdObject.getShowEditorBanner() < 0)
                idAdObject.setShowEditorBanner(showEditorBanner);
            // Example: the entry has Default and the top-level mainAdType is AdMob, so the entry
            // becomes AdMob; an explicit FAN in the entry is kept.
            if (idAdObject.getHomePageAdType() == null || idAdObject.getHomePageAdType() == AdType.Default)
                idAdObject.setHomePageAdType(homePageAdType);
            if (idAdObject.getMainAdType() == null || idAdObject.getMainAdType() == AdType.Default)
                idAdObject.setMainAdType(mainAdType);
            if (idAdObject.getShowEditorBanner() == -1)
                idAdObject.setShowEditorBanner(showEditorBanner);
            // Banning runs last, so it overrides every value merged above.
            if (isBannedApp()) {
                idAdObject.setHomePageAdType(AdType.Banned);
                idAdObject.setMainAdType(AdType.Banned);
                idAdObject.setShowEditorBanner(0);
            }
        }

        return idAdObject;
    }

    /**
     * Exact, case-sensitive comparison against the running app's package name; an empty list means
     * not banned.
     */
    public boolean isBannedApp() {
        for (String s : adByBanned) {
            if (s.equals(MainBaseApplication.getInstance().getPackageName()))
                return true;
        }
        return false;
    }

    /**
     * The getters below return the stored lists themselves, so callers see and share the same list
     * instances.
     */
    public ArrayList<PromotionObject> getListPromotion() {
        return listPromotion;
    }

    public ArrayList<CollectionObject> getAdsCollection() {
        return adsCollection;
    }

    public ArrayList<ResStickerObject> getResStickerObjects() {
        return resStickerObjects;
    }

    public ArrayList<ResFrameObject> getResFrameObjects() {
        return resFrameObjects;
    }

    public ArrayList<ResPatternObject> getResPatternObjects() {
        return resPatternObjects;
    }

    public ArrayList<ResFilterObject> getResFilterObjects() {
        return resFilterObjects;
    }

    public boolean isAdsCollectionEnable() {
        return adsCollectionEnable;
    }

    public boolean isShowAdLabel() {
        return showAdLabel;
    }
    //</editor-fold>
}
