// Stand-in for the Chartboost SDK's touch receiver: it logs what it gets under the tag "Chartboost".
package com.chartboost.sdk.impl;

import android.util.Log;

public class l {
  void b(float x, float y, int width, int height) { Log.i("Chartboost", x + "," + y + " in " + width + "x" + height); }
}
