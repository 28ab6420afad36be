package com.sollefen.order;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sollefen.order";
  public static final String BUILD_TYPE = "release";
}
