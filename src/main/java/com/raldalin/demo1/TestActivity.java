/*
 * Second demo screen with a reduced copy of MainActivity's handlers. It shows banners by a spinner
 * position mapped through bannerIndexMap and four interstitial types, including game pause. It
 * also shows promotions and opens links, with no preload, no typed interstitial and no asset work.
 * Its second promotion button starts another TestActivity on top of this one. onDestroy releases
 * the same three ad kinds.
 */
package com.raldalin.demo1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Spinner;

import com.raldalin.core.Adunion;
import com.onesignal.R;

public class TestActivity extends Activity {

	/**
	 * Same tag string as MainActivity, so both screens' gain-coins logs share one tag.
	 */
	private final String logTag = "Joy_MainActivity";
	private Spinner bannerSpinner;
	private Spinner promotionSpinner;
	private int[] bannerIndexMap = { 0, 1, 2, 3, 4, 5, 6, 7, 8 };
	private int[] promotionIndexMap = { 0, 1, 2, 3, 4, 5, 6, 7, 8 };

	public void bannerAdClickHandler(View view) {
		int vid = view.getId();
		if (vid == R.color.common_plus_signin_btn_text_light_focused) {
			int subId = bannerSpinner.getSelectedItemPosition();
			// The position is mapped through bannerIndexMap, an identity map, so position 2 sends
			// 2; positions of 9 or more would throw ArrayIndexOutOfBoundsException.
			Adunion.getInstance(this).showBannerAd(bannerIndexMap[subId]);
		} else if (vid == R.color.common_plus_signin_btn_text_light_pressed) {
			Adunion.getInstance(this).closeBannerAd();
		}
	}

	public void interstitialAdClickHandler(View view) {
		int vid = view.getId();
		if (vid == R.color.common_google_signin_btn_text_light_pressed) {
			Adunion.getInstance(this).showInterstitialAd(
					Adunion.IAD_TYPE_GAMESTART);
		} else if (vid == R.color.common_plus_signin_btn_text_dark_default) {
			// Unlike MainActivity, this button shows the game-pause interstitial rather than
			// starting a loader thread.
			Adunion.getInstance(this).showInterstitialAd(
					Adunion.IAD_TYPE_GAMEPAUSE);
		} else if (vid == R.color.common_plus_signin_btn_text_dark_disabled) {
			Adunion.getInstance(this).showInterstitialAd(
					Adunion.IAD_TYPE_GAMEGIFT);
		} else if (vid == R.color.common_plus_signin_btn_text_dark_focused) {
			Adunion.getInstance(this).showInterstitialAd(
					Adunion.IAD_TYPE_GAMEEXIT);
		}
	}

	public void promotionClickHandler(View view) {
		int id = view.getId();
		if (id == R.color.accent_material_dark) {
			int index = promotionSpinner.getSelectedItemPosition();
			Adunion.getInstance(this).showPromotion(
					promotionIndexMap[index]);
		}
		else if (id == R.color.accent_material_light) {
			// Starts a fresh instance of this same activity, stacking one more screen per click.
			Intent intent = new Intent(TestActivity.this, TestActivity.class);
			startActivity(intent);
		}
	}

	public void linkToClickHandler(View view) {
		boolean linkResult;
		int vid = view.getId();
		if (vid == R.color.abc_input_method_navigation_guard) {
			linkResult = Adunion.getInstance(this).linkTo(
					Adunion.LINK_TYPE_MOREGAME);
		} else if (vid == R.color.abc_search_url_text_normal) {
			linkResult = Adunion.getInstance(this).linkTo(
					Adunion.LINK_TYPE_GAMESCORE);
		} else if (vid == R.color.abc_search_url_text_pressed) {
			linkResult = Adunion.getInstance(this).linkTo(
					Adunion.LINK_TYPE_GAINCOINS);
			Log.i(logTag, "gain coins: " + linkResult);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.abc_action_bar_title_item);
		bannerSpinner = findViewById(R.color.common_plus_signin_btn_text_light_default);
		// No preselection here, so the spinners start at their default position.
		promotionSpinner = findViewById(R.color.abc_search_url_text_selected);
	}

	@Override
	protected void onDestroy() {
		Adunion.getInstance(this).destroyInterstitialAd();
		Adunion.getInstance(this).destroyBannerAd();
		Adunion.getInstance(this).destroyPromotion();
		super.onDestroy();
	}
}
