package com.welritia.pfjguordl;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.welritia.pfjguordl";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "xgyhhuawei";
  public static final int VERSION_CODE = 1003;
  public static final String VERSION_NAME = "3.0";
  public static final String release_url = "http://app.example/";
}
