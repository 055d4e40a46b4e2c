package com.brisalia.rallario;

/** Build constants (what the Android build would generate); this build is a release build. */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.brisalia.rallario";
  public static final String BUILD_TYPE = "release";
}
