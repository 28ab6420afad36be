package com.sollefen.buy;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sollefen.buy";
  public static final String BUILD_TYPE = "release";
}
