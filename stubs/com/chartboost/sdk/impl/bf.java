// Stand-in for the Chartboost SDK's touch view, which can't be had here: it hands each touch to a().
package com.chartboost.sdk.impl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public abstract class bf extends View {
  public bf(Context context) { super(context); }

  @Override
  public boolean onTouchEvent(MotionEvent event) { a(event); return true; }

  protected abstract void a(MotionEvent event);
}
