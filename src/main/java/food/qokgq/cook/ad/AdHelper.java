/*
 * Holds one eagerly created shared instance, returned by getInstance; init and setVisible accept
 * their calls and change nothing.
 */
package food.qokgq.cook.ad;

import android.app.Activity;

/**
 * The app's entry to its ad network. No network is included in this build, so there is nothing to
 * set up or show.
 */
public class AdHelper {
    private static final AdHelper INSTANCE = new AdHelper();

    public static AdHelper getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
    }

    public void setVisible(boolean visible) {
    }
}
