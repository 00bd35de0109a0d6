package com.application.dairy.diary;

/**
 * Build configuration constants for the current build.
 */

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.dairydiary.beta1";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "beta1";
  public static final int VERSION_CODE = 12;
  public static final String VERSION_NAME = "3.0.6";
}
