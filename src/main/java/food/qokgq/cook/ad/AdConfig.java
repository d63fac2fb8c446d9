/*
 * Fixed ad settings read elsewhere; hideBanner is always true, so banners stay off.
 */
package food.qokgq.cook.ad;

/**
 * No ad network or analytics account is included in this build.
 */
public class AdConfig {
    /** The analytics key handed to UMConfigure; empty, as there is no account. */
    public static final String APP_KEY = "";
    public static final boolean hideBanner = true;
}
