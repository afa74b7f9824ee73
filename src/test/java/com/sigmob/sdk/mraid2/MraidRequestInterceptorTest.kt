/*
 * Checks that the interceptor answers the MRAID script request itself, with the text StringDecoder
 * gives, and returns null for other pages so the web view loads them normally.
 */
package com.sigmob.sdk.mraid2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.StringDecoder

@RunWith(RobolectricTestRunner::class)
class MraidRequestInterceptorTest {

    @Test
    fun answersMraidScriptAndLetsOtherRequestsThrough() {
        val interceptor = MraidRequestInterceptor()
        val response = interceptor.shouldInterceptRequest(null, "https://ads.example/mraid.js")
        assertEquals(StringDecoder.decode(""), response!!.data.readBytes().decodeToString())
        assertNull(interceptor.shouldInterceptRequest(null, "https://ads.example/index.html"))
    }
}
