/*
 * decode hands back its argument unchanged, so callers get exactly the literal they pass.
 */
package unnamed;

/** Resolves the app's hidden string literals; here each one is handed back unchanged. */
public final class StringDecoder {
    private StringDecoder() { }

    public static String decode(String value) {
        return value;
    }
}
