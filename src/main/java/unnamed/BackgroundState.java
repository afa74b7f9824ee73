/*
 * Holds one shared flag for background state. It starts true until the lifecycle reports, and
 * volatile makes each write visible to reads on any thread.
 */
package unnamed;

/** Whether the app is in the background, as the activity lifecycle last told it. */
public final class BackgroundState {
    private static volatile boolean background = true;

    private BackgroundState() { }

    public static void setBackground(boolean value) {
        background = value;
    }

    public static boolean isBackground() {
        return background;
    }
}
