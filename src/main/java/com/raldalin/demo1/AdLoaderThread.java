/*
 * Runs one Adunion interstitial preload on its own thread: build it with a Context, call start(),
 * and run() makes that single call.
 */
package com.raldalin.demo1;

import android.content.Context;

import com.raldalin.core.Adunion;

/**
 * Loads the interstitial off the main thread for MainActivity's background-load button.
 */
public class AdLoaderThread extends Thread
{
    private final Context context;

    public AdLoaderThread(Context context)
    {
        this.context = context;
    }

    @Override
    public void run()
    {
        Adunion.getInstance(context).preloadInterstitialAd();
    }
}
