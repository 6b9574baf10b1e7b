package org.lannoto.documentreader.reader;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "org.lannoto.documentreader.reader";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 5042;
  public static final String VERSION_NAME = "1.42";
}
