// Stand-in for the splash ad SDK, which can't be had here: an ad id is ready once it was loaded,
// and it remembers the container that each ad was loaded into.
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class SplashAdManager {
    public static final Map<String, ViewGroup> containers = new HashMap<>();

    private SplashAdManager() { }

    public static void loadAd(String adId, Activity activity, ViewGroup container) {
        containers.put(adId, container);
    }

    public static boolean isAdReady(String adId) {
        return containers.containsKey(adId);
    }
}
