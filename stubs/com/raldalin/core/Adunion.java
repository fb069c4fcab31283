// Stand-in for the Adunion ad SDK, which can't be had here: it serves no ad, and only logs each
// call (under the tag "Adunion") so that what a button asked for shows in the log.
package com.raldalin.core;

import android.content.Context;
import android.util.Log;

import com.raldalin.interstitial.UnityAdListener;

public class Adunion
{
    public static final String IAD_TYPE_GAMESTART = "gamestart";
    public static final String IAD_TYPE_GAMEEXIT = "gameexit";
    public static final String IAD_TYPE_GAMEGIFT = "gamegift";
    public static final String IAD_TYPE_GAMEPAUSE = "gamepause";
    public static final int LINK_TYPE_MOREGAME = 1;
    public static final int LINK_TYPE_GAMESCORE = 2;
    public static final int LINK_TYPE_GAINCOINS = 3;

    private static final String TAG = "Adunion";
    private static final Adunion INSTANCE = new Adunion();

    public static Adunion getInstance(Context context)
    {
        return INSTANCE;
    }

    private void log(String call, Object argument)
    {
        Log.i(TAG, call + "(" + argument + ")");
    }

    public void preloadBannerAd() { log("preloadBannerAd", ""); }
    public void showBannerAd(int subId) { log("showBannerAd", subId); }
    public void closeBannerAd() { log("closeBannerAd", ""); }
    public void destroyBannerAd() { log("destroyBannerAd", ""); }
    public void preloadInterstitialAd() { log("preloadInterstitialAd", ""); }
    public void showInterstitialAd(String type) { log("showInterstitialAd", type); }
    public void stopLoadingInterstitialAd() { log("stopLoadingInterstitialAd", ""); }
    public void showInterstitial(String type) { log("showInterstitial", type); }
    public void setUnityAdListener(UnityAdListener listener) { log("setUnityAdListener", listener); }
    public void destroyInterstitialAd() { log("destroyInterstitialAd", ""); }
    public void showPromotion(int index) { log("showPromotion", index); }
    public void destroyPromotion() { log("destroyPromotion", ""); }

    // Answers whether the link type is one of the three LINK_TYPE values.
    public boolean linkTo(int type)
    {
        log("linkTo", type);
        return type >= LINK_TYPE_MOREGAME && type <= LINK_TYPE_GAINCOINS;
    }
}
