// Stand-in for the Chartboost SDK part that holds the touch receiver.
package com.chartboost.sdk.impl;

public class k {
  private final l receiver = new l();

  l r() { return receiver; }
}
