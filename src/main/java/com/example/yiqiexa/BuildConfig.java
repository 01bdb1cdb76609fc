package com.example.yiqiexa;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.example.yiqiexa";
  public static final String BUILD_TYPE = "debugDev";
  public static final String FLAVOR = "bige";
  public static final int VERSION_CODE = 19;
  public static final String VERSION_NAME = "1.0.9";
  public static final String http_host = "https://exam-service.example";
  public static final boolean isDebug = true;
  public static final int APP_TYPE = 3;
    public static final String keyAlias = System.getenv("KEY_ALIAS");
    public static final String keyPassword = System.getenv("KEY_PASSWORD");
    public static final String keyPath = "/path/to/release.jks";
    public static final String storePassword = System.getenv("STORE_PASSWORD");
}
