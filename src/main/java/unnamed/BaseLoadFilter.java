/*
 * Subclasses return true from shouldSkipLoad to have the load for that key skipped.
 */
package unnamed;

import android.content.Context;

/** Decides whether a load for the given key should be skipped. */
public abstract class BaseLoadFilter {
    public abstract boolean shouldSkipLoad(Context context, String key);
}
