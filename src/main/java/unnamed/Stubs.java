package unnamed;

/**
 * Utility class containing empty "do nothing" methods.
 */
public class Stubs {

    /**
     * Does nothing intentionally.
     */
    public static void doNothingA(int value) {
    }

    /**
     * Does nothing intentionally.
     */
    public static void doNothingB(int value) {
    }

    /**
     * Does nothing intentionally.
     */
    public static void doNothingString(String value) {
    }

    /**
     * Does nothing intentionally.
     */
    public static void doNothingVoid() {
    }

    /**
     * Does nothing intentionally.
     */
    public static void doNothingEmpty() {
    }

    /**
     * Does nothing intentionally.
     */
    public static void doNothingInt(int value) {
    }
}
