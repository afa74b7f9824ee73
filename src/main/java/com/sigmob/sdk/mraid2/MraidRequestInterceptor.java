/*
 * Answers WebView resource requests whose URL passes the base client's shouldInterceptUrl check
 * with a fixed in-memory response, and hands every other request to the base client.
 */
package com.sigmob.sdk.mraid2;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.sigmob.sdk.base.BaseWebViewClient;

import java.io.ByteArrayInputStream;

import unnamed.StringDecoder;

public class MraidRequestInterceptor extends BaseWebViewClient {
    private static final String reservedConstant = StringDecoder.decode("");
    private static final String spareConstant = StringDecoder.decode("");

    private static final String responseBody = StringDecoder.decode("");

    public MraidRequestInterceptor() {
    }

    /**
     * Builds a new response on each call, because the stream over the body bytes is used up once
     * the WebView reads it.
     */
    private WebResourceResponse createInterceptResponse() {
        final ByteArrayInputStream data = new ByteArrayInputStream(responseBody.getBytes());
        return new WebResourceResponse(StringDecoder.decode(""), StringDecoder.decode(""), data);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        // Matching URLs return here, so the base client's handling is skipped for them.
        if (BaseWebViewClient.shouldInterceptUrl(url)) {
            return createInterceptResponse();
        }
        return super.shouldInterceptRequest(view, url);
    }

}
