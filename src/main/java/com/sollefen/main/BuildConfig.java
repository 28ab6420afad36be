package com.sollefen.main;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sollefen.main";
  public static final String BUILD_TYPE = "release";
}
