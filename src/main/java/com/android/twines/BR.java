/*
 * Maps bindable property names to consecutive integer ids starting at zero, with _all taking zero.
 */
package com.android.twines;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int leftIcon = 2;

  public static final int rightIcon = 3;

  public static final int title = 4;

  public static final int viewModel = 5;
}
