package food.qokgq.cook;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import food.qokgq.cook.ad.AdBaseActivity;
import food.qokgq.cook.ad.AdConfig;
import food.qokgq.cook.ad.AdHelper;
import food.qokgq.cook.base.BaseFragment;
import food.qokgq.cook.fragment.HomeFrament;
import food.qokgq.cook.fragment.SettingFragment;
import food.qokgq.cook.fragment.Tab2Frament;
import food.qokgq.cook.fragment.Tab3Frament;
import food.qokgq.cook.fragment.Tab4Fragment;

import g.d.a.o.e_2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Home screen with five tabs over a pager and an optional ad banner.
 */
public class MainActivity extends AdBaseActivity {
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    private ArrayList<BaseFragment> fragments = null;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.pager)
    QMUIViewPager viewPager;

    public MainActivity() {
        new HashMap<>();
    }

    /**
     * Fragments are listed in the same order as the tabs built in initTabs. Keep both lists
     * aligned when adding, removing or moving a page.
     */
    private void initPager() {
        this.fragments = new ArrayList<>();
        this.fragments.add(new HomeFrament());
        this.fragments.add(new Tab2Frament());
        this.fragments.add(new Tab3Frament());
        this.fragments.add(new Tab4Fragment());
        this.fragments.add(new SettingFragment());
        this.viewPager.setAdapter(new FoodPagerAdapter(getSupportFragmentManager(), this.fragments));
        // With swipe paging turned off, the user cannot drag from one page to the next.
        this.viewPager.setSwipeable(false);
        this.tabSegment.M(this.viewPager, false);
    }

    /**
     * One builder instance is reused for all five tabs. Only the icons, the label and the two
     * boolean calls are set again for each tab. The settings made before the first tab are not
     * repeated.
     */
    private void initTabs() {
        com.qmuiteam.qmui.widget.tab.c builder = this.tabSegment.G();
        builder.k(null, Typeface.DEFAULT_BOLD);
        builder.h(1.0f);
        builder.j(e_2.k(this, 13), e_2.k(this, 13));
        builder.c(false);
        // Icon resources come in _nor/_sel pairs, one pair per tab, numbered in tab order.
        builder.f(androidx.core.content.a.d(this, R.mipmap.tab1_nor));
        builder.g(androidx.core.content.a.d(this, R.mipmap.tab1_sel));
        builder.i("首页");
        builder.c(false);
        builder.l(false);
        com.qmuiteam.qmui.widget.tab.a homeTab = builder.a(this);
        builder.f(androidx.core.content.a.d(this, R.mipmap.tab2_nor));
        builder.g(androidx.core.content.a.d(this, R.mipmap.tab2_sel));
        builder.i("分类");
        builder.c(false);
        builder.l(false);
        com.qmuiteam.qmui.widget.tab.a categoryTab = builder.a(this);
        builder.f(androidx.core.content.a.d(this, R.mipmap.tab3_nor));
        builder.g(androidx.core.content.a.d(this, R.mipmap.tab3_sel));
        builder.i("小吃");
        builder.c(false);
        builder.l(false);
        com.qmuiteam.qmui.widget.tab.a snackTab = builder.a(this);
        builder.f(androidx.core.content.a.d(this, R.mipmap.tab4_nor));
        builder.g(androidx.core.content.a.d(this, R.mipmap.tab4_sel));
        builder.i("食物热量");
        builder.c(false);
        builder.l(false);
        com.qmuiteam.qmui.widget.tab.a calorieTab = builder.a(this);
        builder.f(androidx.core.content.a.d(this, R.mipmap.tab5_nor));
        builder.g(androidx.core.content.a.d(this, R.mipmap.tab5_sel));
        builder.i("我的");
        builder.c(false);
        builder.l(false);
        com.qmuiteam.qmui.widget.tab.a mineTab = builder.a(this);
        // Tabs are added in page order: home, category, snack, calorie, then mine.
        this.tabSegment.p(homeTab);
        this.tabSegment.p(categoryTab);
        this.tabSegment.p(snackTab);
        this.tabSegment.p(calorieTab);
        this.tabSegment.p(mineTab);
        this.tabSegment.A();
    }

    /**
     * The banner is skipped entirely when AdConfig.hideBanner is set. Otherwise the helper is
     * initialized before loadBanner is called.
     */
    private void initBanner() {
        if (!AdConfig.hideBanner) {
            AdHelper instance = AdHelper.getInstance();
            instance.init(this);
            instance.setVisible(false);
            loadBanner(this.bannerView);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * The tabs are built before the pager is created and passed to the tab segment. The banner
     * comes last.
     */
    @Override
    protected void initView() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initTabs();
        initPager();
        initBanner();
    }
}
