/*
 * Public fields carry the values and other code reads them directly; the setters are the only code
 * here that writes them. Several fields are named apart from their keys and setters, so the
 * setter, not the field name, shows where each key lands. Until its setter runs, each String field
 * is null and enabled is false.
 */
package com.nortatix.cricketscore.livematchscore;

/**
 * One entry of the config that Application_Class fetches: one field per JSON key (named in the
 * comments), read directly by the screens and filled through the setters.
 */
public class AdConfig {
    /**
     * Stays false if setCheckAd is never called.
     */
    public boolean enabled; // check_ad
    public String facebookAppId; // facebook_appid
    public String admobOpenAppIdSplash; // admob_openappid_splash
    /**
     * Filled by setAdmobOpenAppId, whose name differs from this field's.
     */
    public String appOpenAdId; // admob_openappid
    public String admobBannerId; // admob_bannerid
    /**
     * Filled by setAdmobInterId with the admob_interid value.
     */
    public String rewardedAdId; // admob_interid
    public String admobInterIdExit; // admob_interid_exit
    public String admobInterIdExit1; // admob_interid_exit1
    public String admobNativeId; // admob_nativeid
    public String admobNativeIdExit; // admob_nativid_exit
    public String fbBannerId; // fb_bannerid
    /**
     * The five fb_interidN values land in interstitialIdOne through interstitialIdFive, in order.
     */
    public String interstitialIdOne; // fb_interid1
    public String interstitialIdTwo; // fb_interid2
    public String interstitialIdThree; // fb_interid3
    public String interstitialIdFour; // fb_interid4
    public String interstitialIdFive; // fb_interid5
    /**
     * Filled by setFbNativeId1, so the first fb native id lives here, not in fbNativeId.
     */
    public String nativeAdId; // fb_nativeid1
    /**
     * Filled by setFbNativeId2; fbNativeId3 to fbNativeId5 keep their own numbers.
     */
    public String fbNativeId; // fb_nativeid2
    public String fbNativeId3; // fb_nativeid3
    public String fbNativeId4; // fb_nativeid4
    public String fbNativeId5; // fb_nativeid5
    public String primeNativeImage; // primenative_image
    /**
     * Filled by setWebsiteUrl.
     */
    public String url; // website_url

    /**
     * Unboxes its argument, so a null Boolean throws NullPointerException and leaves enabled
     * unchanged.
     */
    public void setCheckAd(Boolean checkAd) {
        this.enabled = checkAd;
    }

    public void setFacebookAppId(String facebookAppId) {
        this.facebookAppId = facebookAppId;
    }

    public void setAdmobOpenAppIdSplash(String admobOpenAppIdSplash) {
        this.admobOpenAppIdSplash = admobOpenAppIdSplash;
    }

    /**
     * Writes appOpenAdId; admobOpenAppIdSplash has its own setter above.
     */
    public void setAdmobOpenAppId(String admobOpenAppId) {
        this.appOpenAdId = admobOpenAppId;
    }

    public void setAdmobBannerId(String admobBannerId) {
        this.admobBannerId = admobBannerId;
    }

    public void setAdmobInterId(String admobInterId) {
        this.rewardedAdId = admobInterId;
    }

    public void setAdmobInterIdExit(String admobInterIdExit) {
        this.admobInterIdExit = admobInterIdExit;
    }

    public void setAdmobInterIdExit1(String admobInterIdExit1) {
        this.admobInterIdExit1 = admobInterIdExit1;
    }

    public void setAdmobNativeId(String admobNativeId) {
        this.admobNativeId = admobNativeId;
    }

    public void setAdmobNativeIdExit(String admobNativeIdExit) {
        this.admobNativeIdExit = admobNativeIdExit;
    }

    public void setFbBannerId(String fbBannerId) {
        this.fbBannerId = fbBannerId;
    }

    /**
     * Each setFbInterIdN writes the matching interstitialId field: the digit in the setter becomes
     * the word in the field name.
     */
    public void setFbInterId1(String fbInterId1) {
        this.interstitialIdOne = fbInterId1;
    }

    public void setFbInterId2(String fbInterId2) {
        this.interstitialIdTwo = fbInterId2;
    }

    public void setFbInterId3(String fbInterId3) {
        this.interstitialIdThree = fbInterId3;
    }

    public void setFbInterId4(String fbInterId4) {
        this.interstitialIdFour = fbInterId4;
    }

    public void setFbInterId5(String fbInterId5) {
        this.interstitialIdFive = fbInterId5;
    }

    public void setFbNativeId1(String fbNativeId1) {
        this.nativeAdId = fbNativeId1;
    }

    public void setFbNativeId2(String fbNativeId2) {
        this.fbNativeId = fbNativeId2;
    }

    public void setFbNativeId3(String fbNativeId3) {
        this.fbNativeId3 = fbNativeId3;
    }

    public void setFbNativeId4(String fbNativeId4) {
        this.fbNativeId4 = fbNativeId4;
    }

    public void setFbNativeId5(String fbNativeId5) {
        this.fbNativeId5 = fbNativeId5;
    }

    public void setPrimeNativeImage(String primeNativeImage) {
        this.primeNativeImage = primeNativeImage;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.url = websiteUrl;
    }
}
