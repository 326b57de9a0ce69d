/*
 * Holds compile-time constants that describe this kit's build: build type, debug flag, package
 * names, version name and code, stage and build number. As static final primitives and strings,
 * they are inlined into any class that reads them.
 */
package unnamed;

/**
 * Contains the version information for this kit.
 */
public final class BetaKitInfo {

    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;
    public static final String EMPTY_VALUE = "";
    public static final String KIT_PACKAGE = "com.crashlytics.android.beta";
    public static final String SDK_PACKAGE = "com.crashlytics.sdk.android";
    public static final String SDK_VERSION_STRING = "!SDK-VERSION-STRING!:com.crashlytics.sdk.android:beta:1.2.10.27";
    public static final String VERSION_NAME = "1.2.10";
    public static final int VERSION_CODE = 1;
    public static final String STAGE = "beta";
    public static final String BUILD_NUMBER = "27";

}
