/*
 * Checks that a touch at (30, 40) on the view from j().b is logged under "Chartboost" with its
 * point and the view's size.
 */
package com.chartboost.sdk.impl;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TouchViewTest {

	@Test
	public void touchHandsPointAndViewSizeToReceiver() {
		View view = new j().b(RuntimeEnvironment.getApplication());
		// Layout gives the view its 200x100 size; without it the view would report 0x0.
		view.layout(0, 0, 200, 100);
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30f, 40f, 0));
		assertEquals("30.0,40.0 in 200x100", ShadowLog.getLogsForTag("Chartboost").get(0).msg);
	}
}
