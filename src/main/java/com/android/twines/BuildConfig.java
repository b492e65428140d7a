package com.android.twines;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String APPLICATION_ID = "com.hzyt.twines.test";

  public static final String BUILD_TYPE = "debug";

  public static final String FLAVOR = "DEV";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "0.9.0";
}
