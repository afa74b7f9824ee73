/*
 * Reads the running app's package data through the application that
 * MyApplication.Companion.getInstance returns. getChannel reads the CHANNEL manifest meta-data,
 * the version getters read PackageInfo, and setDebug stores a static flag.
 */
package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dorvoro.common.MyApplication;

/** The running app's version, channel and debug flag. */
public final class AppInfo {
    /** Manifest meta-data that names the distribution channel. */
    public static final String CHANNEL_KEY = "CHANNEL";

    private static boolean debug;

    private AppInfo() { }

    public static String getChannel() {
        Application app = MyApplication.Companion.getInstance();
        try {
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getString with a default returns the empty default when CHANNEL is absent or
            // null. Together with the null-metaData check and the catch below, callers never get
            // null.
            return info.metaData == null ? "" : info.metaData.getString(CHANNEL_KEY, "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getVersionName() {
        return packageInfo().versionName;
    }

    public static int getVersionCode() {
        // This is the deprecated int versionCode; on newer platforms it carries only the low 32
        // bits of the long version code.
        return packageInfo().versionCode;
    }

    public static void setDebug(boolean value) {
        debug = value;
    }

    private static PackageInfo packageInfo() {
        Application app = MyApplication.Companion.getInstance();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for this app's own package. A failure becomes an unchecked exception,
            // so the version getters never return null for a missing package.
            throw new IllegalStateException(e);
        }
    }
}
