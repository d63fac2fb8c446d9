/*
 * Main screen that hosts five pages behind a tab bar, plus an optional banner ad. initView first
 * builds five tabs on the tab segment, then fills the pager with five fragments and ties the pager
 * to the tabs, then sets up the banner. Tabs and fragments pair by index, so tab i selects
 * fragment i, and both lists must be changed together. MainActivity_ViewBinding fills the bound
 * view fields, which is why they are not private.
 */
package food.qokgq.cook;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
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

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;

public class MainActivity extends AdBaseActivity {
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Holds the pages in display order; it is null until initPager runs.
     */
    private ArrayList<BaseFragment> fragments = null;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.pager)
    QMUIViewPager viewPager;

    private void initPager() {
        this.fragments = new ArrayList<>();
        this.fragments.add(new HomeFrament());
        this.fragments.add(new Tab2Frament());
        this.fragments.add(new Tab3Frament());
        this.fragments.add(new Tab4Fragment());
        this.fragments.add(new SettingFragment());
        this.viewPager.setAdapter(new FoodPagerAdapter(getSupportFragmentManager(), this.fragments));
        // Swiping between pages is turned off, so pages change only through the tab bar.
        this.viewPager.setSwipeable(false);
        this.tabSegment.setupWithViewPager(this.viewPager, false);
    }

    private void initTabs() {
        // Typeface, icon scale and text size are set once on this shared builder and apply to
        // every tab built from it. Icons, text and the color flags are set again before each
        // build.
        QMUITabBuilder builder = this.tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        builder.setSelectedIconScale(1.0f);
        // Normal and selected text are both 13sp, converted to pixels for this screen.
        builder.setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13));
        builder.setDynamicChangeIconColor(false);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        builder.setText("首页");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        // Home tab at index 0, paired with HomeFrament.
        QMUITab homeTab = builder.build(this);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        builder.setText("分类");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab categoryTab = builder.build(this);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        builder.setText("小吃");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab snackTab = builder.build(this);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_sel));
        builder.setText("食物热量");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab calorieTab = builder.build(this);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_sel));
        builder.setText("我的");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab mineTab = builder.build(this);
        // The adding order fixes the tab indexes (home, category, snack, calorie, mine) and
        // matches the fragment order in initPager.
        this.tabSegment.addTab(homeTab);
        this.tabSegment.addTab(categoryTab);
        this.tabSegment.addTab(snackTab);
        this.tabSegment.addTab(calorieTab);
        this.tabSegment.addTab(mineTab);
        // Refreshes the segment so the added tabs are shown.
        this.tabSegment.notifyDataChanged();
    }

    private void initBanner() {
        // When AdConfig.hideBanner is set, the whole block is skipped and nothing is loaded into
        // bannerView.
        if (!AdConfig.hideBanner) {
            AdHelper instance = AdHelper.getInstance();
            // The shared AdHelper is initialized with this activity and hidden before the banner
            // is loaded into bannerView.
            instance.init(this);
            instance.setVisible(false);
            loadBanner(this.bannerView);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Applies fade animations to the transition into this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Tabs are built before the pager is attached to them; the banner comes last.
        initTabs();
        initPager();
        initBanner();
    }
}
