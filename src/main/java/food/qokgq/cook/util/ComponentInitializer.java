/*
 * Holds the start-up hook for third-party components; init does nothing.
 */
package food.qokgq.cook.util;

import android.app.Application;

/**
 * Where App.onCreate starts third-party components; those in this build need no start.
 */
public class ComponentInitializer {
    public static void init(Application application) {
    }
}
