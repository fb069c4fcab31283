/*
 * Subclass of bf that passes each touch's x and y, plus its own current width and height, to its
 * owner.
 */
package com.chartboost.sdk.impl;

import android.content.Context;
import android.view.MotionEvent;

class j$1 extends bf {
  final j owner;
  
  j$1(j owner, Context context) { super(context); this.owner = owner; }
  
  protected void a(MotionEvent event) { owner.a.r().b(event.getX(), event.getY(), getWidth(), getHeight()); }
}
