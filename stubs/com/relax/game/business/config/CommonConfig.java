// Stand-in for the business SDK's settings, which can't be had here: each is false until set.
package com.relax.game.business.config;

public final class CommonConfig {
    private static boolean advertShield;
    private static boolean privacyAgree;

    private CommonConfig() { }

    public static boolean isAdvertShield() {
        return advertShield;
    }

    public static void setAdvertShield(boolean value) {
        advertShield = value;
    }

    public static boolean isPrivacyAgree() {
        return privacyAgree;
    }

    public static void setPrivacyAgree(boolean value) {
        privacyAgree = value;
    }
}
