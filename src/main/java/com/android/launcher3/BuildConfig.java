package com.android.launcher3;

/**
 * Build constants. FORCE_ALL_FLAG, when true, turns on every remote-config feature flag
 * (HelperKt); release builds leave it false.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final boolean FORCE_ALL_FLAG = false;
}
