// Stand-in for the hidden-API unsealing library, which can't be had here: off a device there is
// nothing to unseal.
package me.weishu.reflection;

import android.content.Context;

public final class Reflection {
    private Reflection() { }

    /** Returns 0, success. */
    public static int unseal(Context context) {
        return 0;
    }
}
