package com.Telrevik.Power.effects.utils;

public class Constants {
    /**
     * Preference key of the last online config JSON that was fetched.
     */
    public static final String TBA_ONLINE_SAVED = "TBA_ONLINE_SAVED";

    public static class TBAOnlineConstants {
        public enum AdType {
            Default,
            AdMob,
            FAN,
            Banned
        }
    }
}
