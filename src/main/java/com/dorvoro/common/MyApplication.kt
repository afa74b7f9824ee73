/*
 * Sets up each process of the app: non-main processes only get a separate WebView data directory,
 * while the main process configures and starts the game business SDK, the tracker and the ad
 * settings. Lifecycle callbacks count started activities to detect when the app moves to the
 * foreground or background. On going to background it refreshes network data, preloads a splash ad
 * and starts a timer that sets adReady once the splash interval has passed. On the next resume, if
 * adReady is set and the ad is loaded, BidSplashActivity is shown. initSdkConfig must run before
 * initSdk, because both use the lateinit sdkConfig.
 */
package com.dorvoro.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import com.dorvoro.common.activity.BidSplashActivity
import com.relax.game.business.activity.SecondSplashActivity
import com.relax.game.business.api.GameBusinessSdk
import com.relax.game.business.config.CommonConfig
import com.relax.game.data.net.RequestNetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.weishu.reflection.Reflection
import unnamed.AdConfig
import unnamed.AppInfo
import unnamed.AppTracker
import unnamed.BackgroundState
import unnamed.LaunchRecorder
import unnamed.ProcessUtils
import unnamed.SplashAdManager
import unnamed.StatusChecker
import unnamed.StringDecoder

class MyApplication : Application() {

    companion object {
        /**
         * Assigned in onCreate of every process; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: Application
            private set
        var appState: Int = 0
        /**
         * Starts as true and is overwritten in onCreate, where it becomes true only when
         * LaunchRecorder reports a last launch time of zero or less.
         */
        var firstLaunch = true

        fun isFirstLaunch(): Boolean = firstLaunch
    }

    /**
     * Runs on the main dispatcher, so the timer writes adReady on the same thread that runs the
     * lifecycle callbacks. The scope is never cancelled.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Counts main-process activities between onStart and onStop, for example A started (1), B
     * started (2), A stopped (1), so the app stays in the foreground until the count falls to 0.
     */
    private var startedCount = 0
    private var delayJob: Job? = null
    /**
     * Set only by the background timer and cleared on every main-process resume, so one stay in
     * the background allows at most one splash.
     */
    private var adReady = false

    private lateinit var sdkConfig: GameBusinessSdk.Builder

    private fun getStatusFlag(): Int {
        return when {
            StatusChecker.isActive(this) -> 1
            else -> 0
        }
    }

    /**
     * Called from onCreate after AdConfig.init, so the AdConfig getters read here run after that
     * call.
     */
    private fun initSdkConfig() {
        sdkConfig = GameBusinessSdk.Builder()
            .appName(getString(R.string.app_name))
            .productId(1010)
            .appKey(StringDecoder.decode(""))
            .channel(AppInfo.getChannel())
            .versionName(AppInfo.getVersionName())
            .versionCode(AppInfo.getVersionCode())
            .adAppId(AdConfig.getAppId())
            .adPlatform(1)
            .splashAdId(StringDecoder.decode(""))
            .rewardAdIds(listOf(StringDecoder.decode("")))
            .interstitialAdIds(listOf(StringDecoder.decode("")))
            .enableLog(true)
            .enableSplash(true)
            .debug(false)
            .reportChannel(AppInfo.getChannel())
            .umengAppKey(StringDecoder.decode(""))
            .wechatAppId(StringDecoder.decode(""))
            .adAppKey(AdConfig.getAppKey())
            .privacyUrl(StringDecoder.decode(""))
            .userAgreementUrl(StringDecoder.decode(""))
            .serverUrl(StringDecoder.decode(""))
            .reportUrl(StringDecoder.decode(""))
            .configUrl(StringDecoder.decode(""))
            .buglyAppId("")
            .csjAppId(StringDecoder.decode(""))
            .gdtAppId(StringDecoder.decode(""))
            .ksAppId(StringDecoder.decode(""))
            .sigmobAppId(StringDecoder.decode(""))
            .baiduAppId(StringDecoder.decode(""))
            .mintegralAppId("")
            .topOnAppId(StringDecoder.decode(""))
            .topOnAppKey("")
            .mintegralAppKey("")
            .sigmobAppKey("")
            .ksAppKey("")
            .baiduAppKey("")
            .gdtAppKey("")
            .wechatAppSecret(StringDecoder.decode(""))
            .qqAppId(StringDecoder.decode(""))
            .csjAppKey("")
            .umengChannel("")
        // preInit gets this builder now, and initSdk later passes the same builder to init.
        GameBusinessSdk.preInit(sdkConfig, this)
    }

    /**
     * All four conditions must hold. A null activity gives an empty class name, which never
     * contains the SecondSplashActivity name, so only that check passes for null.
     */
    private fun shouldShowSplash(activity: Activity?): Boolean {
        val className = activity?.localClassName ?: ""
        return ProcessUtils.isMainProcess(this)
                && !CommonConfig.isAdvertShield()
                && adReady
                && !className.contains(SecondSplashActivity::class.java.simpleName)
    }

    private fun setWebViewDataSuffix() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = ProcessUtils.getProcessName(this)
            // WebView data directories may not be shared between processes
            if (!ProcessUtils.isMainProcess(this)) {
                // Android requires this before the process first uses a WebView, which is why it
                // runs early in onCreate.
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    private fun initSdk() {
        GameBusinessSdk.init(sdkConfig, this)
    }

    private fun registerActivityLifecycle() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {
                if (ProcessUtils.isMainProcess(this@MyApplication)) {
                    startedCount++
                    BackgroundState.setBackground(false)
                    // Foreground is reported only on the change from 0 to 1 started activities.
                    if (startedCount == 1) AppTracker.onForeground(activity)
                }
            }

            override fun onActivityResumed(activity: Activity) {
                if (!ProcessUtils.isMainProcess(this@MyApplication)) {
                    return
                }
                // Coming back before the interval ends cancels the timer, so adReady stays false.
                // For example, with a 30 s interval, returning after 10 s shows no splash.
                delayJob?.cancel()
                if (startedCount == 1 && shouldShowSplash(activity) && !CommonConfig.isAdvertShield()) {
                    if (SplashAdManager.isAdReady(StringDecoder.decode(""))) {
                        BidSplashActivity.start(activity, StringDecoder.decode(""))
                    }
                }
                // Cleared on every main-process resume, whether or not the splash was shown.
                adReady = false
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                if (ProcessUtils.isMainProcess(this@MyApplication)) {
                    startedCount--
                    if (startedCount == 0) {
                        BackgroundState.setBackground(true)
                        AppTracker.onBackground(activity)
                        delayJob?.cancel()
                        RequestNetData.refresh()
                        // An interval of zero or less turns off both the timer and the preload.
                        if (!CommonConfig.isAdvertShield() && AdConfig.getSplashIntervalSeconds() > 0) {
                            // Allow the splash ad again once the app has stayed in background long enough
                            delayJob = scope.launch {
                                // The interval is in seconds and is converted to milliseconds, so
                                // 30 becomes 30000.
                                delay(AdConfig.getSplashIntervalSeconds() * 1000L)
                                adReady = true
                            }
                            // The ad is preloaded only if the stopped activity's layout contains
                            // the bid_ad_container view.
                            activity.findViewById<ViewGroup>(R.id.bid_ad_container)?.let {
                                SplashAdManager.loadAd(StringDecoder.decode(""), activity, it)
                            }
                        }
                    }
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // attachBaseContext runs before onCreate, so this call comes before any other setup in the
        // class.
        Reflection.unseal(base)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        firstLaunch = LaunchRecorder.getLastLaunchTime() <= 0
        // Runs in every process, before the main-process check.
        setWebViewDataSuffix()
        if (ProcessUtils.isMainProcess(this)) {
            AppInfo.setDebug(false)
            AdConfig.init(StringDecoder.decode(""), StringDecoder.decode(""))
            registerActivityLifecycle()
            initSdkConfig()
            // The after-privacy SDK setup runs only once the user has agreed to the privacy terms.
            if (CommonConfig.isPrivacyAgree()) {
                GameBusinessSdk.initAfterPrivacy(false, this)
                GameBusinessSdk.setTestMode(false)
            }
            if (AppTracker.isEnabled()) {
                AppTracker.init(this)
                AppTracker.attach(this)
                AppTracker.start()
                AppTracker.register()
                AppTracker.report()
            }
            // Must come after initSdkConfig, which assigns sdkConfig.
            initSdk()
            afterInit()
        }
    }

    private fun afterInit() {

    }
}
