/*
 * Drives the app from system properties: builds the screen named by "screen", fills one text field
 * from "text", taps buttons named in "taps", follows any activity a tap starts, then saves the
 * last screen as target/screen.png and destroys all screens.
 */
package com.raldalin.demo1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.onesignal.R;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start (see the README): Robolectric plays the phone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Only a class name is taken and the package is fixed, so -Dscreen=TestActivity loads
		// com.raldalin.demo1.TestActivity.
		Class<? extends Activity> screen = Class.forName("com.raldalin.demo1."
				+ System.getProperty("screen", "MainActivity")).asSubclass(Activity.class);
		List<ActivityController<? extends Activity>> screens = new ArrayList<>();
		screens.add(Robolectric.buildActivity(screen).setup());
		Activity activity = screens.get(0).get();
		EditText field = activity.findViewById(R.color.common_google_signin_btn_text_light_focused);
		field.setText(System.getProperty("text", ""));
		// Split on commas with empty or blank words skipped, so the default "" taps nothing and
		// "A, ,B" taps two buttons.
		for (String word : System.getProperty("taps", "").split(",")) {
			if (word.trim().isEmpty()) {
				continue;
			}
			View button = find(activity.getWindow().getDecorView(), word.trim());
			if (button == null) {
				throw new IllegalArgumentException("no button says " + word);
			}
			System.out.println("tap: " + word.trim());
			button.performClick();
			// A tap that starts an activity pauses and stops the current screen and builds the new
			// one from that Intent; later taps search it.
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null) {
				screens.get(screens.size() - 1).pause().stop();
				screens.add(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
						.asSubclass(Activity.class), next).setup());
				activity = screens.get(screens.size() - 1).get();
			}
		}
		View root = activity.getWindow().getDecorView();
		// Draws the last screen at its laid-out size; the class's native graphics mode makes the
		// pixels real.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Only the last screen still runs, so it alone is paused and stopped; then all are
		// destroyed, newest first.
		screens.get(screens.size() - 1).pause().stop();
		for (int i = screens.size() - 1; i >= 0; i--) {
			screens.get(i).destroy();
		}
	}

	/**
	 * Depth-first search in child order, returning the first Button whose text matches ignoring
	 * case, or null.
	 */
	private static View find(View view, String word) {
		if (view instanceof Button && ((Button) view).getText().toString().equalsIgnoreCase(word)) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), word);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
