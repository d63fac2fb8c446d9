package food.qokgq.cook.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.dialog.b;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.c;

import food.qokgq.cook.FoodPagerAdapter;
import food.qokgq.cook.R;
import food.qokgq.cook.activty.ArticleDetailActivity;
import food.qokgq.cook.activty.MoreActivity;
import food.qokgq.cook.ad.AdFragment;
import food.qokgq.cook.base.BaseFragment;
import food.qokgq.cook.entity.DataModel;
import food.qokgq.cook.util.DishRepository;

import g.d.a.o.e_2;

import java.util.ArrayList;

/**
 * Home screen with five tabbed HomeItemFragment pages. Taps and dish selections are only recorded
 * here and passed to triggerPendingAction; the navigation itself happens in dispatchPendingAction.
 */
public class HomeFrament extends AdFragment implements HomeItemFragment.ItemSelectListener {

    @BindView
    QMUITabSegment tabs;
    @BindView
    QMUIViewPager pager;
    @BindView
    TextView et_input;

    private ArrayList<BaseFragment> pageFragments;
    private ArrayList<DataModel> dishList = new ArrayList<>();
    private View clickedView;
    private DataModel selectedModel;

    /**
     * Builds pages for types 0 to 4. The order must match the tab titles added in initTabs so each
     * title sits over the page at the same position; for example, type 3 loads "家常菜" under the
     * fourth tab of that name.
     */
    private void initPages() {
        pageFragments = new ArrayList<>();
        HomeItemFragment fragment = HomeItemFragment.newInstance(0);
        // Each page reports dish taps back to this fragment through onItemSelected.
        fragment.setItemListener(this);
        pageFragments.add(fragment);
        fragment = HomeItemFragment.newInstance(1);
        fragment.setItemListener(this);
        pageFragments.add(fragment);
        fragment = HomeItemFragment.newInstance(2);
        fragment.setItemListener(this);
        pageFragments.add(fragment);
        fragment = HomeItemFragment.newInstance(3);
        fragment.setItemListener(this);
        pageFragments.add(fragment);
        fragment = HomeItemFragment.newInstance(4);
        fragment.setItemListener(this);
        pageFragments.add(fragment);
        pager.setAdapter(new FoodPagerAdapter(getChildFragmentManager(), pageFragments));
        pager.setSwipeable(false);
        tabs.M(pager, false);
    }

    /**
     * Five tabs, added in the same order as the pages from initPages. The builder is reused, so
     * each title is set just before its tab is created.
     */
    private void initTabs() {
        c tabBuilder = tabs.G();
        tabBuilder.k(null, Typeface.DEFAULT_BOLD);
        tabBuilder.h(1f);
        tabBuilder.j(e_2.k(getContext(), 16), e_2.k(getContext(), 18));
        tabBuilder.b(Color.parseColor("#8C8C8C"), Color.parseColor("#010101"));
        tabBuilder.c(false);
        tabBuilder.i("今日推荐");
        tabBuilder.c(false);
        tabBuilder.l(false);
        com.qmuiteam.qmui.widget.tab.a tab1 = tabBuilder.a(getContext());
        tabBuilder.i("最新");
        tabBuilder.c(false);
        tabBuilder.l(false);
        com.qmuiteam.qmui.widget.tab.a tab2 = tabBuilder.a(getContext());
        tabBuilder.i("热门");
        tabBuilder.c(false);
        tabBuilder.l(false);
        com.qmuiteam.qmui.widget.tab.a tab3 = tabBuilder.a(getContext());
        tabBuilder.i("家常菜");
        tabBuilder.c(false);
        tabBuilder.l(false);
        com.qmuiteam.qmui.widget.tab.a tab4 = tabBuilder.a(getContext());
        tabBuilder.i("川菜");
        tabBuilder.c(false);
        tabBuilder.l(false);
        com.qmuiteam.qmui.widget.tab.a tab5 = tabBuilder.a(getContext());
        tabs.p(tab1);
        tabs.p(tab2);
        tabs.p(tab3);
        tabs.p(tab4);
        tabs.p(tab5);
        tabs.A();
    }

    @Override
    public void onItemSelected(DataModel dataModel) {
        // A null dish is ignored, so the previous selection stays in place.
        if (dataModel != null) {
            selectedModel = dataModel;
            triggerPendingAction();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        //布局初始化
        initTabs();
        initPages();
    }

    @OnClick
    public void onClick(View view) {
        // Called for et_input, menu1 to menu4, tv1 to tv4 and more, as bound in
        // HomeFrament_ViewBinding.
        clickedView = view;
        triggerPendingAction();
    }

    @Override
    protected void dispatchPendingAction() {
        // View.post runs the block later on the UI thread, after the current event has finished.
        tabs.post(new Runnable() {
            @Override
            public void run() {
                // 先处理点击的控件，否则打开选中的菜谱
                if (clickedView != null) {
                    // Each menu/tv pair opens the same dish list.
                    switch (clickedView.getId()) {
                        case R.id.menu1:
                        case R.id.tv1:
                            // Slices are copied into new lists because subList returns a view
                            // backed by the repository's list. subList(0, 30) holds indices 0 to
                            // 29, which is 30 dishes. getDishes must return at least the end index
                            // (90 for "下饭菜", 60 for "推荐"), or subList throws
                            // IndexOutOfBoundsException.
                            dishList = new ArrayList<>(DishRepository.getDishes("下饭菜").subList(0, 30));
                            break;
                        case R.id.menu2:
                        case R.id.tv2:
                            dishList = new ArrayList<>(DishRepository.getDishes("下饭菜").subList(31, 60));
                            break;
                        case R.id.menu3:
                        case R.id.tv3:
                            dishList = new ArrayList<>(DishRepository.getDishes("下饭菜").subList(61, 90));
                            break;
                        case R.id.menu4:
                        case R.id.tv4:
                            dishList = new ArrayList<>(DishRepository.getDishes("推荐").subList(0, 30));
                            break;
                        case R.id.more:
                            dishList = new ArrayList<>(DishRepository.getDishes("推荐").subList(31, 60));
                            break;
                        // The search box opens an input dialog instead of a dish list; nothing
                        // else is started for it.
                        case R.id.et_input:
                            final b.a dialogBuilder = new b.a(getActivity());
                            dialogBuilder.C("请输入要查询的菜谱");
                            dialogBuilder.B(1);
                            dialogBuilder.c("取消", new com.qmuiteam.qmui.widget.dialog.c.b() {
                                @Override
                                public void a(b dialog, int index) {
                                    dialog.dismiss();
                                }
                            });
                            dialogBuilder.c("确定", new com.qmuiteam.qmui.widget.dialog.c.b() {
                                @Override
                                public void a(b dialog, int index) {
                                    CharSequence text = dialogBuilder.A().getText();
                                    // Empty or null input keeps the dialog open and shows a toast.
                                    if (text != null && text.length() > 0) {
                                        MoreActivity.startWithSearch(getContext(), text.toString(),2);
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "请填入要查询的菜谱", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            dialogBuilder.t();
                            break;
                        // Unknown ids reset clickedView and return without navigating.
                        default:
                            clickedView = null;
                            return;
                    }
                    if (clickedView.getId() != R.id.et_input) {
                        MoreActivity.startWithList(getContext(), dishList,1);
                    }
                } else if (selectedModel != null) {
                    ArticleDetailActivity.start(getContext(), selectedModel);
                }
                // clickedView is reset so the same tap is not handled twice.
                clickedView = null;
            }
        });
    }

}
