/*
 * Tests how OnlineConfigObject.loadDataFromJson reads a JSON config, written here with single
 * quotes. The entry whose packageName is the app's own id overrides the global values. A listed
 * banned package forces the Banned ad type. A bad entry is skipped in some lists and ends others.
 */
package com.Telrevik.Power.effects.objects;

import com.Telrevik.Power.effects.BuildConfig;
import com.Telrevik.Power.effects.utils.Constants.TBAOnlineConstants.AdType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OnlineConfigObjectTest {
    /**
     * The app's own id, so only the idAds entry carrying it applies.
     */
    static final String PKG = BuildConfig.APPLICATION_ID;

    /**
     * A fresh config per call, so no values carry over between tests.
     */
    static OnlineConfigObject load(String json) {
        OnlineConfigObject config = new OnlineConfigObject();
        config.loadDataFromJson(json, true);
        return config;
    }

    @Test
    public void perPackageIdsWinOverGlobalValues() {
        // The other.app entry is ignored, and the app's homePageAdType fan overrides the global
        // admob.
        OnlineConfigObject config = load("{'mainAdType':'fan','homePageAdType':'admob','showEditorBanner':'2',"
                + "'idAds':[{'packageName':'other.app','bannerAdMob':'other'},"
                + "{'packageName':'" + PKG + "','bannerAdMob':'mine','homePageAdType':'fan','unofficial':1}],'resFilter':[]}");
        IdAdObject ids = config.getIdAdObject();
        assertEquals("mine", ids.getBannerAdMob());
        // Fields absent from the matching entry keep their defaults.
        assertEquals("YOUR_ADMOB_INTERSTITIAL_ID", ids.getInterstitialAdMob());
        assertEquals("", ids.getBannerFAN());
        assertEquals(AdType.FAN, config.getHomePageAdType());
        assertEquals(AdType.FAN, config.getMainAdType());
        // The string '2' is read as the number 2.
        assertEquals(2, ids.getShowEditorBanner());
        assertEquals(1, ids.getUnofficial());
        assertFalse(config.isBannedApp());
    }

    @Test
    public void bannedPackageOverridesEverything() {
        // The banned list beats mainAdType admob and turns showEditorBanner 1 into 0.
        OnlineConfigObject config = load("{'adByBanned':['" + PKG + "'],'mainAdType':'admob','showEditorBanner':'1','resFilter':[]}");
        assertTrue(config.isBannedApp());
        assertEquals(AdType.Banned, config.getMainAdType());
        assertEquals(AdType.Banned, config.getHomePageAdType());
        assertEquals(0, config.getIdAdObject().getShowEditorBanner());
    }

    @Test
    public void badEntriesAreSkippedAndResFilterHasNoTryOfItsOwn() {
        // The adsCollection entry with no photoUrl is dropped, and 'true' as a string still
        // enables the collection.
        OnlineConfigObject config = load("{'idAds':[{'bannerAdMob':'no package'},{'packageName':'a.b'}],"
                + "'adsCollection':[{'photoUrl':'p','linkUrl':'l'},{'text':'no photo'}],'adsCollectionEnable':'true',"
                + "'promotion':[{'photo':'ok'},{'photo':'x/r021HeartCrownFaceCamera'},{'link':'no photo'},{'photo':'after'}],"
                + "'resSticker':[{'name':'a'},'bad',{'name':'c'}],"
                + "'resFilter':[{'name':'f1'},'bad',{'name':'f3'}]}");
        assertEquals(1, config.getAdsCollection().size());
        assertTrue(config.isAdsCollectionEnable());
        // A bad promotion or pack ends its list but keeps what came before it.
        assertEquals(1, config.getListPromotion().size());
        assertEquals(1, config.getResStickerObjects().size());
        assertEquals(1, config.getResFilterObjects().size());
        // A filter pack gets the type name "Filters" even though the JSON gives none.
        assertEquals("Filters", config.getResFilterObjects().get(0).getTypeName());
    }
}
