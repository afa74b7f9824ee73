/*
 * Times an interval that has nothing between its two clock reads, prints it only if it passes a
 * fixed threshold, and always returns false, so no load is skipped.
 */
package unnamed;

import android.content.Context;

public class SlowLoadFilter extends BaseLoadFilter {
    @Override
    public boolean shouldSkipLoad(Context context, String key) {
        long start = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1756286658874L) System.out.println(duration + "ms)");
        return false;
    }
}
