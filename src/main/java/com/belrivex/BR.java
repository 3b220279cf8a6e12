package com.belrivex;

/**
 * _all is the only constant declared here and holds 0.
 */
public class BR {
  public static final int _all = 0;
}
