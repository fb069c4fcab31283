// Stand-in for the Chartboost SDK class that owns the touch view; it shows no ad.
package com.chartboost.sdk.impl;

import android.content.Context;

public class j {
  final k a = new k();

  // Creates the touch view whose touches reach a.r().
  public bf b(Context context) { return new j$1(this, context); }
}
