package com.baidu.cloudvideo;

public final class BuildConfig {
	  public static final String APPLICATION_ID = "com.baidu.cloudvideo";
	  public static final String BUILD_TYPE = "debug";
	  public static final boolean DEBUG = Boolean.parseBoolean("true");
	  public static final String FLAVOR = "online";
	  public static final int VERSION_CODE = 5;
	  public static final String VERSION_NAME = "5.9.0";
}
