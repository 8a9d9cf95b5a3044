/*
 * Fixed integer ids for data-binding variables, letting bindings refer to each variable by number.
 */
package com.pelvalix.translate.google;

public class BR {
  public static final int _all = 0;

  public static final int text = 1;

  public static final int loggedIn = 2;

  public static final int guest = 3;

  public static final int vip = 4;

  public static final int item = 5;

  public static final int viewModel = 7;
}
