package com.chartboost.sdk.impl;

import android.content.Context;
import android.view.MotionEvent;

class j$1 extends bf {
  final j val$a;
  
  j$1(j owner, Context context) { super(context); val$a = owner; }
  
  /**
   * Forwards the touch position together with this view's current size.
   */
  protected void a(MotionEvent event) { val$a.a.r().b(event.getX(), event.getY(), super.getWidth(), super.getHeight()); }
}
