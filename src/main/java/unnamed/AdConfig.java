/*
 * Keeps the ad app id and key in static fields: init stores them, and the getters return null
 * until init has run. The splash interval getter returns the fixed default.
 */
package unnamed;

/** Holds the ad platform ids that the application was started with. */
public final class AdConfig {
    /** How long the app must stay in the background before a splash ad shows on return. */
    public static final int DEFAULT_SPLASH_INTERVAL_SECONDS = 30;

    private static String appId;
    private static String appKey;

    private AdConfig() { }

    public static void init(String id, String key) {
        appId = id;
        appKey = key;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static int getSplashIntervalSeconds() {
        return DEFAULT_SPLASH_INTERVAL_SECONDS;
    }
}
