/*
 * Application subclass that keeps a static reference to itself and runs app-wide setup once per
 * process. Multidex is installed in attachBaseContext, before onCreate runs. onCreate then starts
 * LitePal, the swipe-back manager, the component initializer, the dish repository and the
 * UMConfigure pre-init, in that fixed order.
 */
package food.qokgq.cook;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import food.qokgq.cook.ad.AdConfig;
import food.qokgq.cook.util.ComponentInitializer;
import food.qokgq.cook.util.DishRepository;

import org.litepal.LitePal;

public class App extends Application {
    /**
     * Set in onCreate, so getContext returns null if it is called before onCreate runs.
     */
    private static App instance;

    public static App getContext() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        g.c.a.a.a(true);
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        ComponentInitializer.init(this);
        new DishRepository().init(instance);
        UMConfigure.preInit(this, AdConfig.APP_KEY, getString(R.string.channel));
    }
}
