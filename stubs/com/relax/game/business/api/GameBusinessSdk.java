// Stand-in for the business/ad SDK's entry point, which can't be had here: it keeps the
// configuration and the calls it is given so that the app's start can run and be checked.
package com.relax.game.business.api;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GameBusinessSdk {
    public static Builder preInitConfig;
    public static Builder initConfig;
    public static Context initContext;
    public static Context privacyContext;
    public static boolean testMode;

    private GameBusinessSdk() { }

    public static void preInit(Builder builder, Context context) {
        preInitConfig = builder;
    }

    public static void init(Builder builder, Context context) {
        initConfig = builder;
        initContext = context;
    }

    public static void initAfterPrivacy(boolean debug, Context context) {
        privacyContext = context;
    }

    public static void setTestMode(boolean value) {
        testMode = value;
    }

    public static final class Builder {
        public final Map<String, Object> values = new HashMap<>();

        private Builder set(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public Builder appName(String value) {
            return set("appName", value);
        }

        public Builder productId(int value) {
            return set("productId", value);
        }

        public Builder appKey(String value) {
            return set("appKey", value);
        }

        public Builder channel(String value) {
            return set("channel", value);
        }

        public Builder versionName(String value) {
            return set("versionName", value);
        }

        public Builder versionCode(int value) {
            return set("versionCode", value);
        }

        public Builder adAppId(String value) {
            return set("adAppId", value);
        }

        public Builder adPlatform(int value) {
            return set("adPlatform", value);
        }

        public Builder splashAdId(String value) {
            return set("splashAdId", value);
        }

        public Builder rewardAdIds(List<String> value) {
            return set("rewardAdIds", value);
        }

        public Builder interstitialAdIds(List<String> value) {
            return set("interstitialAdIds", value);
        }

        public Builder enableLog(boolean value) {
            return set("enableLog", value);
        }

        public Builder enableSplash(boolean value) {
            return set("enableSplash", value);
        }

        public Builder debug(boolean value) {
            return set("debug", value);
        }

        public Builder reportChannel(String value) {
            return set("reportChannel", value);
        }

        public Builder umengAppKey(String value) {
            return set("umengAppKey", value);
        }

        public Builder wechatAppId(String value) {
            return set("wechatAppId", value);
        }

        public Builder adAppKey(String value) {
            return set("adAppKey", value);
        }

        public Builder privacyUrl(String value) {
            return set("privacyUrl", value);
        }

        public Builder userAgreementUrl(String value) {
            return set("userAgreementUrl", value);
        }

        public Builder serverUrl(String value) {
            return set("serverUrl", value);
        }

        public Builder reportUrl(String value) {
            return set("reportUrl", value);
        }

        public Builder configUrl(String value) {
            return set("configUrl", value);
        }

        public Builder buglyAppId(String value) {
            return set("buglyAppId", value);
        }

        public Builder csjAppId(String value) {
            return set("csjAppId", value);
        }

        public Builder gdtAppId(String value) {
            return set("gdtAppId", value);
        }

        public Builder ksAppId(String value) {
            return set("ksAppId", value);
        }

        public Builder sigmobAppId(String value) {
            return set("sigmobAppId", value);
        }

        public Builder baiduAppId(String value) {
            return set("baiduAppId", value);
        }

        public Builder mintegralAppId(String value) {
            return set("mintegralAppId", value);
        }

        public Builder topOnAppId(String value) {
            return set("topOnAppId", value);
        }

        public Builder topOnAppKey(String value) {
            return set("topOnAppKey", value);
        }

        public Builder mintegralAppKey(String value) {
            return set("mintegralAppKey", value);
        }

        public Builder sigmobAppKey(String value) {
            return set("sigmobAppKey", value);
        }

        public Builder ksAppKey(String value) {
            return set("ksAppKey", value);
        }

        public Builder baiduAppKey(String value) {
            return set("baiduAppKey", value);
        }

        public Builder gdtAppKey(String value) {
            return set("gdtAppKey", value);
        }

        public Builder wechatAppSecret(String value) {
            return set("wechatAppSecret", value);
        }

        public Builder qqAppId(String value) {
            return set("qqAppId", value);
        }

        public Builder csjAppKey(String value) {
            return set("csjAppKey", value);
        }

        public Builder umengChannel(String value) {
            return set("umengChannel", value);
        }
    }
}
