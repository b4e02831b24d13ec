package com.android.launcher3;

/**
 * The build's constants, which an Android Gradle build generates; this is a release build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final boolean FORCE_ALL_FLAG = false;
}
