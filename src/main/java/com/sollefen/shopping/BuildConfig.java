package com.sollefen.shopping;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.sollefen.shopping";

  public static final String BUILD_TYPE = "release";
}
