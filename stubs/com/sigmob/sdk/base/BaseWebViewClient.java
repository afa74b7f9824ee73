// Stand-in for the ad SDK's WebView client, which can't be had here: it tells which requests
// fetch the MRAID script, which the ad SDK answers itself.
package com.sigmob.sdk.base;

import android.webkit.WebViewClient;

public class BaseWebViewClient extends WebViewClient {
    public static boolean shouldInterceptUrl(String url) {
        return url != null && url.endsWith("mraid.js");
    }
}
