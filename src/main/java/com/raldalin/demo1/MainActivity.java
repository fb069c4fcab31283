/*
 * Demo screen that ties layout buttons to banner, interstitial, promotion and link calls on the
 * Adunion singleton. Each click handler switches on the clicked view's id and fetches the instance
 * afresh through getInstance(this). Views with no matching id do nothing. onCreate must run first,
 * because it inflates the layout and assigns the two spinners the handlers read. It also copies
 * three asset paths and encrypts an asset with a fixed key, writing the result to external
 * storage. onDestroy releases the interstitial, banner and promotion before handing off to the
 * superclass.
 */
package com.raldalin.demo1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.raldalin.util.AssetUtil;
import com.raldalin.util.CipherUtil;
import com.raldalin.core.Adunion;
import com.raldalin.interstitial.UnityAdListener;
import com.onesignal.R;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class MainActivity extends Activity
{
    /**
     * Tag for the gain-coins result that linkToClickHandler logs.
     */
    private final String logTag = "Joy_MainActivity";
    /**
     * Assigned in onCreate; the banner handler reads its selected position, so it is null until
     * onCreate has run.
     */
    private Spinner bannerSpinner;
    private Spinner promotionSpinner;
    private int[] bannerIndexMap = {0, 1, 2, 3, 4, 5, 6, 7, 8};
    /**
     * Maps a promotion spinner position to the index sent to showPromotion; it is an identity map,
     * so position 3 sends 3, and a position of 9 or more would throw
     * ArrayIndexOutOfBoundsException.
     */
    private int[] promotionIndexMap = {0, 1, 2, 3, 4, 5, 6, 7, 8};

    /**
     * Key that onCreate passes to CipherUtil.encrypt for the asset content.
     */
    private String encryptKey = "Hello";
    private String pendingText = "";

    /**
     * Returns the external storage root path, which is read only when the state is MEDIA_MOUNTED,
     * or null when it isn't.
     */
    private static String getStorageDirectory()
    {
        String state = Environment.getExternalStorageState();
        File dir = null;
        if (state.equals(Environment.MEDIA_MOUNTED))
        {
            dir = Environment.getExternalStorageDirectory();
        }
        return dir == null ? null : dir.toString();
    }

    // Overwrites encrypt.txt in external storage with the given content, if it is mounted.
    public static void writeEncryptedFile(String content)
    {
        String dir = getStorageDirectory();
        // Unmounted storage makes the write a silent no-op.
        if (dir == null)
        {
            return;
        }
        String path = dir + "/encrypt.txt";
        try
        {
            FileWriter writer = new FileWriter(path, false);
            try
            {
                writer.write(content);
            }
            finally
            {
                // Closing in finally releases the file handle even when write throws; an
                // IOException from either write or close reaches the catch below.
                writer.close();
            }

        }
        catch (IOException e)
        {
            // Failures are only printed; the caller gets no signal that the file was not written.
            e.printStackTrace();
        }

    }

    /**
     * Built once with this activity; it is handed to Adunion only in the typed-interstitial
     * branch, after showInterstitial is called.
     */
    private UnityAdListener adListener = new UnityAdCallback(this);

    public void bannerAdClickHandler(View view)
    {
        int vid = view.getId();
        if (vid == R.color.common_plus_signin_btn_text_light_disabled)
        {
            Adunion.getInstance(this).preloadBannerAd();
        }
        else if (vid == R.color.common_plus_signin_btn_text_light_focused)
        {
            // The raw spinner position goes straight to showBannerAd, so the preset position 7
            // sends subId 7.
            int subId = bannerSpinner.getSelectedItemPosition();
            Adunion.getInstance(this).showBannerAd(subId);
        }
        else if (vid == R.color.common_plus_signin_btn_text_light_pressed)
        {
            Adunion.getInstance(this).closeBannerAd();
        }
    }

    public void interstitialAdClickHandler(View view)
    {
        int vid = view.getId();
        if (vid == R.color.common_google_signin_btn_text_light_default)
        {
            Adunion.getInstance(this).preloadInterstitialAd();
        }
        else if (vid == R.color.common_google_signin_btn_text_light_pressed)
        {
            Adunion.getInstance(this).showInterstitialAd(
                    Adunion.IAD_TYPE_GAMESTART);
        }
        else if (vid == R.color.common_plus_signin_btn_text_dark_focused)
        {
            Adunion.getInstance(this).showInterstitialAd(
                    Adunion.IAD_TYPE_GAMEEXIT);
        }
        else if (vid == R.color.common_plus_signin_btn_text_dark_default)
        {
            // Starts a new AdLoaderThread for this activity; each click starts another thread.
            new AdLoaderThread(this).start();
        }
        else if (vid == R.color.common_plus_signin_btn_text_dark_pressed)
        {
            Adunion.getInstance(this).stopLoadingInterstitialAd();
        }
        else if (vid == R.color.common_plus_signin_btn_text_dark_disabled)
        {
            Adunion.getInstance(this).showInterstitialAd(
                    Adunion.IAD_TYPE_GAMEGIFT);
        }
        else if (vid == R.color.common_google_signin_btn_text_light_disabled)
        {
            // The typed text is passed on as is, so an empty field sends an empty type string.
            EditText text = findViewById(R.color.common_google_signin_btn_text_light_focused);
            String type = text.getText().toString();
            Adunion.getInstance(this).showInterstitial(type);
            // The listener is registered after the show call, on every click of this button.
            Adunion.getInstance(this).setUnityAdListener(adListener);
        }
    }

    public void promotionClickHandler(View view)
    {
        int id = view.getId();
        if (id == R.color.accent_material_dark)
        {
            int index = promotionSpinner.getSelectedItemPosition();
            Adunion.getInstance(this).showPromotion(
                    promotionIndexMap[index]);
        }
        else if (id == R.color.accent_material_light)
        {
            // Opens the TestActivity screen, which has the same handlers.
            Intent intent = new Intent(MainActivity.this, TestActivity.class);
            startActivity(intent);
        }
    }

    public void linkToClickHandler(View view)
    {
        boolean linkResult;
        int vid = view.getId();
        // Only the gain-coins branch uses linkResult, logging it; the other two link results are
        // discarded.
        if (vid == R.color.abc_input_method_navigation_guard)
        {
            linkResult = Adunion.getInstance(this).linkTo(
                    Adunion.LINK_TYPE_MOREGAME);
        }
        else if (vid == R.color.abc_search_url_text_normal)
        {
            linkResult = Adunion.getInstance(this).linkTo(
                    Adunion.LINK_TYPE_GAMESCORE);
        }
        else if (vid == R.color.abc_search_url_text_pressed)
        {
            linkResult = Adunion.getInstance(this).linkTo(
                    Adunion.LINK_TYPE_GAINCOINS);
            Log.i(logTag, "gain coins: " + linkResult);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.abc_action_bar_title_item);
        bannerSpinner = findViewById(R.color.common_plus_signin_btn_text_light_default);
        // Preselects position 7, so showing a banner without touching the spinner passes subId 7.
        bannerSpinner.setSelection(7);

        promotionSpinner = findViewById(R.color.abc_search_url_text_selected);

        TelephonyManager tm = (TelephonyManager) getSystemService(
                Context.TELEPHONY_SERVICE);


        String old = "ltad/data";
        String old2 = "cha.txt";

        // "ltad/data" splits into "ltad" and "data", each logged under tag old; "cha.txt" has no
        // slash, so its single element is logged under old2.
        String[] arr = old.split("/");
        String[] arr2 = old2.split("/");

        if (arr != null && arr.length > 0)
        {
            for (int i = 0; i < arr.length; i++)
            {
                Log.e("old", arr[i]);
            }
        }

        if (arr2 != null && arr2.length > 0)
        {
            for (int i = 0; i < arr2.length; i++)
            {
                Log.e("old2", arr2[i]);
            }
        }

        // Logs String.hashCode of the three asset paths, separated by commas, under tag test.
        Log.e("test", "ltad/data".hashCode() + "," + "ltad/encrypt".hashCode() + "," + "ltad/default.properties".hashCode());

        // The three asset paths are copied in this order before the encrypted asset is read.
        AssetUtil.copyAsset(this, "ltad/data");
        AssetUtil.copyAsset(this, "ltad/encrypt");
        AssetUtil.copyAsset(this, "ltad/default.properties");
        Log.e("test", "ltad/data");


        Log.e("test", "Hello");
        try
        {
            // Reads asset encrypt/data; a missing asset or a cipher error lands in the catch
            // below, which skips writing the file.
            String content = AssetUtil.readStream(getAssets().open("encrypt/data"));
            Log.e("content", content);
            String encrypt = CipherUtil.encrypt(encryptKey, content);
            Log.e("encrypt", encrypt);
            Log.e("length", encrypt.length() + "");
            // Writes the ciphertext to encrypt.txt, or does nothing if external storage is not
            // mounted.
            writeEncryptedFile(encrypt);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy()
    {
        // Ads are released before super.onDestroy, while the activity passed to getInstance is
        // still live.
        Adunion.getInstance(this).destroyInterstitialAd();
        Adunion.getInstance(this).destroyBannerAd();
        Adunion.getInstance(this).destroyPromotion();
        super.onDestroy();
    }
}
