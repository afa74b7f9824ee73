// Stand-in for the analytics SDK, which can't be had here: it keeps its events in memory.
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AppTracker {
    public static final List<String> events = new ArrayList<>();

    private AppTracker() { }

    public static boolean isEnabled() {
        return true;
    }

    public static void init(Context context) {
        events.add("init");
    }

    public static void attach(Context context) {
        events.add("attach");
    }

    public static void start() {
        events.add("start");
    }

    public static void register() {
        events.add("register");
    }

    public static void report() {
        events.add("report");
    }

    public static void onForeground(Activity activity) {
        events.add("foreground");
    }

    public static void onBackground(Activity activity) {
        events.add("background");
    }
}
