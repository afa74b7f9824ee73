/*
 * Tests what app startup and the activity lifecycle set up: SDK setup in the main process, the web
 * view data suffix in other processes, the splash ad on return from the background, and the
 * first-launch flag. Robolectric creates the application before each test, so the first test
 * checks state that start left. Other tests call onCreate again to rerun startup. resetSettings
 * clears the shield and privacy flags after each test so the next one starts from the same config.
 */
package com.dorvoro.common

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import com.dorvoro.common.activity.BidSplashActivity
import com.dorvoro.common.activity.MainActivity
import com.relax.game.business.activity.SecondSplashActivity
import com.relax.game.business.api.GameBusinessSdk
import com.relax.game.business.config.CommonConfig
import com.relax.game.data.net.RequestNetData
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.AdConfig
import unnamed.AppTracker
import unnamed.BackgroundState
import unnamed.SplashAdManager

@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun resetSettings() {
        CommonConfig.setAdvertShield(false)
        CommonConfig.setPrivacyAgree(false)
    }

    @Test
    fun startInMainProcessSetsUpSdkAndTracker() {
        assertSame(app, GameBusinessSdk.initContext)
        val config = GameBusinessSdk.initConfig.values
        // The test expects one config object to serve both the pre-init and the init steps.
        assertSame(GameBusinessSdk.preInitConfig, GameBusinessSdk.initConfig)
        assertEquals(app.getString(R.string.app_name), config["appName"])
        assertEquals("1.0", config["versionName"])
        assertEquals(1, config["versionCode"])
        assertEquals("official", config["channel"])
        assertEquals(AdConfig.getAppId(), config["adAppId"])
        assertEquals(AdConfig.getAppKey(), config["adAppKey"])
        // takeLast(5) allows earlier events, but these five must be the last ones and in this
        // order.
        assertEquals(listOf("init", "attach", "start", "register", "report"), AppTracker.events.takeLast(5))
        // Before privacy is agreed, the privacy context must not be the app. After agreeing and
        // rerunning onCreate, it must be.
        assertNotSame(app, GameBusinessSdk.privacyContext)

        CommonConfig.setPrivacyAgree(true)
        app.onCreate()
        assertSame(app, GameBusinessSdk.privacyContext)
    }

    @Test
    fun startInOtherProcessOnlySetsWebViewSuffix() {
        // Reporting this pid under the name package:web makes the rerun of onCreate see a
        // secondary process.
        val process = ActivityManager.RunningAppProcessInfo("${app.packageName}:web", Process.myPid(), null)
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(listOf(process))
        // Cleared first, so the null check below proves the rerun did not initialize the SDK.
        GameBusinessSdk.initContext = null

        app.onCreate()

        assertNull(GameBusinessSdk.initContext)
        // getDataDirectorySuffix is not public API, so it is read by reflection; the test expects
        // it to equal the process name.
        val suffix = Class.forName("android.webkit.WebViewFactory").getDeclaredMethod("getDataDirectorySuffix")
            .apply { isAccessible = true }.invoke(null)
        assertEquals("${app.packageName}:web", suffix)
    }

    @Test
    fun splashAdOpensOnReturnAfterInterval() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertFalse(BackgroundState.isBackground())
        assertEquals("foreground", AppTracker.events.last())
        // Saves the refresh count so the test can show that going to the background adds exactly
        // one.
        val refreshes = RequestNetData.refreshCount

        home.pause().stop()
        assertTrue(BackgroundState.isBackground())
        assertEquals("background", AppTracker.events.last())
        assertEquals(refreshes + 1, RequestNetData.refreshCount)
        // The home screen's ad container must be handed to SplashAdManager when the app goes to
        // the background.
        assertSame(home.get().findViewById(R.id.bid_ad_container), SplashAdManager.containers[""])

        // Advancing the looper by the whole interval stands for staying away long enough to earn a
        // splash.
        ShadowLooper.idleMainLooper(AdConfig.getSplashIntervalSeconds().toLong(), TimeUnit.SECONDS)
        home.restart().resume()
        val splash = shadowOf(app).nextStartedActivity
        assertEquals(BidSplashActivity::class.java.name, splash.component!!.className)
        // The splash must also be opened with an ad id extra, as BidSplashActivity.start supplies
        // one.
        assertEquals("", splash.getStringExtra(BidSplashActivity.EXTRA_AD_ID))
    }

    @Test
    fun noSplashAdTooSoonWithShieldOrOnSecondSplash() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        val interval = AdConfig.getSplashIntervalSeconds().toLong()

        home.pause().stop()
        // One second short of the interval, so returning must start nothing.
        ShadowLooper.idleMainLooper(interval - 1, TimeUnit.SECONDS)
        home.restart().resume()
        assertNull(shadowOf(app).nextStartedActivity)

        // With the ad shield on, even a full interval away opens no splash.
        CommonConfig.setAdvertShield(true)
        home.pause().stop()
        ShadowLooper.idleMainLooper(interval, TimeUnit.SECONDS)
        home.restart().resume()
        assertNull(shadowOf(app).nextStartedActivity)

        CommonConfig.setAdvertShield(false)
        home.pause().stop()
        ShadowLooper.idleMainLooper(interval, TimeUnit.SECONDS)
        // Coming back through SecondSplashActivity instead of the home screen must also suppress
        // the splash.
        Robolectric.buildActivity(SecondSplashActivity::class.java).setup()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun firstLaunchIsTrueUntilALaunchIsRecorded() {
        // The test expects the flag to be true after Robolectric's automatic start and false once
        // another onCreate has recorded a launch.
        assertTrue(MyApplication.isFirstLaunch())
        app.onCreate()
        assertFalse(MyApplication.isFirstLaunch())
    }
}
