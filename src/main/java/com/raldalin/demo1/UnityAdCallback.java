/*
 * With no toString of its own it prints as class name, '@' and hash, the prefix ActivitiesTest
 * checks.
 */
package com.raldalin.demo1;

import android.app.Activity;

import com.raldalin.interstitial.UnityAdListener;

/**
 * The listener MainActivity hands to Adunion with the typed interstitial.
 */
public class UnityAdCallback implements UnityAdListener
{
    private final Activity activity;

    public UnityAdCallback(Activity activity)
    {
        this.activity = activity;
    }
}
