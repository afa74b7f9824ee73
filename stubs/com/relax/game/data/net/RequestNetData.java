// Stand-in for the business SDK's network data, which can't be had here: it counts the refreshes asked.
package com.relax.game.data.net;

public final class RequestNetData {
    public static int refreshCount;

    private RequestNetData() { }

    public static void refresh() {
        refreshCount++;
    }
}
