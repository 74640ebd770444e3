package com.ralbebex.tms.mobile;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralbebex.tms.mobile.adl";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "adlProduction";
  public static final int VERSION_CODE = 224;
  public static final String VERSION_NAME = "1.0.15";
  // Fields from product flavor: adl
  public static final String FLAVOR_client = "adl";
  // Fields from product flavor: production
  public static final String FLAVOR_server = "production";
}
