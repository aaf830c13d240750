package com.oracle.singularity;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.oracle.singularity";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 37350;

  public static final String VERSION_NAME = "3.5.22_15";
}
