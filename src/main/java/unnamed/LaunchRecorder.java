/*
 * Tracks launches in private shared preferences. Each getLastLaunchTime call reads the stored time
 * and overwrites it with the current time, so a second call in the same run returns this run's
 * time, not the previous launch. apply writes to disk later, but it updates the in-memory value at
 * once.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvoro.common.MyApplication;

/** Remembers when the app was last started. */
public final class LaunchRecorder {
    private static final String PREFS = "launch";
    private static final String KEY_LAST_LAUNCH = "last_launch_time";

    private LaunchRecorder() { }

    /** Returns the launch time stored by the previous start, or 0, and stores this start's. */
    public static long getLastLaunchTime() {
        SharedPreferences prefs = MyApplication.Companion.getInstance()
                .getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        long last = prefs.getLong(KEY_LAST_LAUNCH, 0L);
        prefs.edit().putLong(KEY_LAST_LAUNCH, System.currentTimeMillis()).apply();
        return last;
    }
}
