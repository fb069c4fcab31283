/*
 * Runs MainActivity and TestActivity under Robolectric and checks them through the Adunion stub's
 * log, where each SDK call appears in order as name(argument), and through the files the app
 * writes. Helpers start a screen with storage mounted, read that log, click ids in turn and load
 * assets for comparison.
 */
package com.raldalin.demo1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.widget.Spinner;

import com.onesignal.R;
import com.raldalin.util.AssetUtil;
import com.raldalin.util.CipherUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {

	/**
	 * Storage must read as mounted before setup, since the unmounted test shows the screen then
	 * writes no encrypt.txt.
	 */
	private static <T extends Activity> ActivityController<T> start(Class<T> screen) {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		return Robolectric.buildActivity(screen).setup();
	}

	/**
	 * Each call returns a fresh list of every Adunion line so far, so indices count from the first
	 * call in the test.
	 */
	private static List<String> adCalls() {
		return ShadowLog.getLogsForTag("Adunion").stream().map(item -> item.msg).collect(Collectors.toList());
	}

	private static void click(Activity activity, int... ids) {
		for (int id : ids) {
			activity.findViewById(id).performClick();
		}
	}

	private static String asset(Activity activity, String path) throws Exception {
		return AssetUtil.readStream(activity.getAssets().open(path));
	}

	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void startCopiesAssetsAndWritesCiphertext() throws Exception {
		MainActivity activity = start(MainActivity.class).get();
		Spinner banner = activity.findViewById(R.color.common_plus_signin_btn_text_light_default);
		assertEquals(7, banner.getSelectedItemPosition());
		// Each of these assets must appear unchanged under getFilesDir() once the screen has
		// started.
		for (String path : new String[] { "ltad/data", "ltad/encrypt", "ltad/default.properties" }) {
			assertEquals(asset(activity, path), read(new File(activity.getFilesDir(), path)));
		}
		String plain = asset(activity, "encrypt/data");
		String written = read(new File(Environment.getExternalStorageDirectory(), "encrypt.txt"));
		// The written file must equal CipherUtil.encrypt with key "Hello"; since the same key and
		// text always give the same ciphertext, it also equals the packaged ltad/encrypt, and
		// differing from the plain text shows it was encrypted.
		assertEquals(CipherUtil.encrypt("Hello", plain), written);
		assertEquals(asset(activity, "ltad/encrypt"), written);
		assertNotEquals(plain, written);
	}

	@Test
	public void startWithoutStorageShowsScreenAndWritesNothing() {
		// Built directly rather than with start, which would mark storage mounted again.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(activity.findViewById(R.color.accent_material_dark).isShown());
		assertFalse(new File(Environment.getExternalStorageDirectory(), "encrypt.txt").exists());
	}

	@Test
	public void typedInterstitialWithEmptyFieldPassesEmptyTypeThenSetsListener() {
		// With the text field empty the type is "", which the stub logs as "showInterstitial()";
		// the listener is set next.
		click(start(MainActivity.class).get(), R.color.common_google_signin_btn_text_light_disabled);
		assertEquals("showInterstitial()", adCalls().get(0));
		assertTrue(adCalls().get(1).startsWith("setUnityAdListener(" + UnityAdCallback.class.getName() + "@"));
	}

	@Test
	public void secondScreenButtonStartsTestActivity() {
		MainActivity activity = start(MainActivity.class).get();
		click(activity, R.color.accent_material_light);
		assertEquals(TestActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void buttonsDriveAdunion() throws Exception {
		ActivityController<MainActivity> controller = start(MainActivity.class);
		MainActivity activity = controller.get();
		((Spinner) activity.findViewById(R.color.abc_search_url_text_selected)).setSelection(3);
		click(activity, R.color.common_plus_signin_btn_text_light_disabled,
				R.color.common_plus_signin_btn_text_light_focused, R.color.common_plus_signin_btn_text_light_pressed,
				R.color.common_google_signin_btn_text_light_default, R.color.common_google_signin_btn_text_light_pressed,
				R.color.common_plus_signin_btn_text_dark_focused, R.color.common_plus_signin_btn_text_dark_pressed,
				R.color.common_plus_signin_btn_text_dark_disabled, R.color.accent_material_dark,
				R.color.abc_input_method_navigation_guard, R.color.abc_search_url_text_normal,
				R.color.abc_search_url_text_pressed);
		// One log line per click, in click order; linkTo(1) to linkTo(3) come from the last three
		// ids.
		assertEquals(Arrays.asList("preloadBannerAd()", "showBannerAd(7)", "closeBannerAd()",
				"preloadInterstitialAd()", "showInterstitialAd(gamestart)", "showInterstitialAd(gameexit)",
				"stopLoadingInterstitialAd()", "showInterstitialAd(gamegift)", "showPromotion(3)",
				"linkTo(1)", "linkTo(2)", "linkTo(3)"), adCalls());
		assertEquals("gain coins: true", ShadowLog.getLogsForTag("Joy_MainActivity").get(0).msg);

		// The background load logs from its own thread.
		click(activity, R.color.common_plus_signin_btn_text_dark_default);
		// The thread logs on its own schedule, so this polls every 10 ms, giving up after 500
		// tries (about 5 s), until a 13th line appears.
		for (int wait = 0; adCalls().size() < 13 && wait < 500; wait++) {
			Thread.sleep(10);
		}
		assertEquals("preloadInterstitialAd()", adCalls().get(12));

		// Tearing down must log three destroy calls in this order after the 13 earlier lines.
		controller.pause().stop().destroy();
		assertEquals(Arrays.asList("destroyInterstitialAd()", "destroyBannerAd()", "destroyPromotion()"),
				adCalls().subList(13, adCalls().size()));
	}

	@Test
	public void testActivityShowsPauseInterstitialForBackgroundLoadId() {
		click(start(TestActivity.class).get(), R.color.common_plus_signin_btn_text_dark_default);
		// The same id on TestActivity must log only this one call.
		assertEquals(Arrays.asList("showInterstitialAd(gamepause)"), adCalls());
	}
}
