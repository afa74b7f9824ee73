/*
 * Returns true only when BackgroundState says the app is not in the background.
 */
package unnamed;

import android.content.Context;

public final class StatusChecker {
    private StatusChecker() { }

    /** Whether the app is in the foreground. */
    public static boolean isActive(Context context) {
        return !BackgroundState.isBackground();
    }
}
