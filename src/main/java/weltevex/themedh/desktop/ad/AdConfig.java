package weltevex.themedh.desktop.ad;

import weltevex.themedh.desktop.App;
import weltevex.themedh.desktop.R;

/**
 * Ad settings. The ids are unknown and left empty, which SplashActivity takes as ads off; the
 * flags and channel switches come from the config that SplashActivity fetches.
 */
public class AdConfig {
    public static final String umengAppKey = "";
    private static final String appId = "";
    private static final String splashCodeId = "";
    static final String bannerCodeId = "";
    static final String feedCodeId = "";
    static final String interstitialCodeId = "";

    /** Set from the server config, or when the SDK fails to initialise. */
    public static boolean closeAd;
    /** Build-wide switch: when true no ad is asked for. */
    public static boolean adsDisabled;
    /**
     * 1 to 5 from the config; in mode 2 there are no interstitials, in mode 3 the splash shows only
     * while this build's channel switch is off.
     */
    public static int adMode;
    public static boolean showSplash;

    static String appName;
    private static String huawei;
    private static String vivo;
    private static String xiaomi;
    private static String oppo;
    private static String three;

    public static String getAppId() {
        return appId;
    }

    public static String getSplashCodeId() {
        return splashCodeId;
    }

    public static void setAppName(String name) {
        appName = name;
    }

    public static void setHuawei(String value) {
        huawei = value;
    }

    public static void setVivo(String value) {
        vivo = value;
    }

    public static void setXiaomi(String value) {
        xiaomi = value;
    }

    public static void setOppo(String value) {
        oppo = value;
    }

    public static void setThree(String value) {
        three = value;
    }

    /**
     * Whether the server's switch for this build's channel (R.string.channel_ids) is "1". A channel
     * without a switch, or a switch the server did not send, is not enabled.
     */
    public static boolean isChannelEnabled() {
        String value;
        switch (App.getInstance().getString(R.string.channel_ids)) {
            case "huawei":
                value = huawei;
                break;
            case "vivo":
                value = vivo;
                break;
            case "xiaomi":
                value = xiaomi;
                break;
            case "oppo":
                value = oppo;
                break;
            case "three":
                value = three;
                break;
            default:
                value = null;
        }
        return "1".equals(value);
    }
}
