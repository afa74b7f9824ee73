/*
 * Holds MessageFormat patterns on one shared instance; {0} and {1} take the arguments passed to
 * format. For example, invalidType with 0 reads "Invalid block type 0: it must be 1 to 255".
 */
package unnamed;

/** Message patterns for {@link java.text.MessageFormat}. */
public final class ErrorMessages {
    private static final ErrorMessages INSTANCE = new ErrorMessages();

    public final String invalidType = "Invalid block type {0}: it must be 1 to 255";
    public final String bufferTooSmall = "Buffer capacity {0} must exceed the header length {1}";
    public final String bufferTooLarge = "Buffer capacity {0} exceeds the maximum block length {1}";

    private ErrorMessages() { }

    public static ErrorMessages getInstance() {
        return INSTANCE;
    }
}
