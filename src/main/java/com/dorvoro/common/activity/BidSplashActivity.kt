/*
 * Opens the splash ad screen through an explicit intent; the ad id rides in the extras under
 * EXTRA_AD_ID, which is also how it is read back.
 */
package com.dorvoro.common.activity

import android.app.Activity
import android.content.Intent

/** The splash ad screen shown when the app returns from the background. */
class BidSplashActivity : Activity() {

    companion object {
        const val EXTRA_AD_ID = "ad_id"

        fun start(activity: Activity, adId: String) {
            activity.startActivity(Intent(activity, BidSplashActivity::class.java).putExtra(EXTRA_AD_ID, adId))
        }
    }
}
