package com.sollefen.home;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sollefen.home";
  public static final String BUILD_TYPE = "release";
}
