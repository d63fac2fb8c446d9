/*
 * Shows the home screen: a bold tab strip over a non-swipeable pager of five dish grids, plus
 * shortcut views and a search field. initView builds the tabs first and then the pages, so tab
 * index i lines up with the HomeItemFragment of type i. Clicks and dish selections only record
 * their target in clickedView or selectedModel and then call the inherited triggerPendingAction.
 * dispatchPendingAction later reads those fields, giving a clicked view priority over a selected
 * dish. It then opens a dish list, the search dialog or the dish detail screen.
 */
package food.qokgq.cook.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;

import food.qokgq.cook.FoodPagerAdapter;
import food.qokgq.cook.R;
import food.qokgq.cook.activty.ArticleDetailActivity;
import food.qokgq.cook.activty.MoreActivity;
import food.qokgq.cook.ad.AdFragment;
import food.qokgq.cook.base.BaseFragment;
import food.qokgq.cook.entity.DataModel;
import food.qokgq.cook.util.DishRepository;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;

public class HomeFrament extends AdFragment implements HomeItemFragment.ItemSelectListener {

    /**
     * These fields are assigned by HomeFrament_ViewBinding, which is why they are not private: the
     * binding class sits in the same package.
     */
    @BindView(R.id.tabs)
    QMUITabSegment tabs;
    @BindView(R.id.pager)
    QMUIViewPager pager;
    @BindView(R.id.et_input)
    TextView et_input;

    /**
     * Holds the five pages built once in initPages and handed to the pager adapter.
     */
    private ArrayList<BaseFragment> pageFragments;
    /**
     * Each shortcut click replaces this with a fresh copy of a 30-dish slice before it is passed
     * to MoreActivity, so the initial empty list is never sent.
     */
    private ArrayList<DataModel> dishList = new ArrayList<>();
    /**
     * Holds the last clicked view until it is dispatched. It is cleared after each dispatch so
     * that it does not shadow a later dish selection.
     */
    private View clickedView;
    /**
     * Holds the last dish chosen on any page. It is opened only when no clicked view is pending.
     */
    private DataModel selectedModel;

    /**
     * Creates pages of types 0 to 4 in tab order, each with this fragment as its listener, so a
     * tap in any grid reaches onItemSelected. The count and order here must match the tabs made in
     * initTabs.
     */
    private void initPages() {
        pageFragments = new ArrayList<>();
        HomeItemFragment fragment = HomeItemFragment.newInstance(0);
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
        // The child fragment manager is used because the pages live inside this fragment.
        pager.setAdapter(new FoodPagerAdapter(getChildFragmentManager(), pageFragments));
        // Swiping is turned off, so the page changes only when a tab is tapped.
        pager.setSwipeable(false);
        // Passing false keeps the five tabs made in initTabs instead of taking titles from the
        // adapter.
        tabs.setupWithViewPager(pager, false);
    }

    /**
     * Builds five tabs from one reused builder. The typeface, sizes and colours set at the start
     * stay on the builder, and only the text changes before each build. The text is 16sp when
     * unselected and 18sp when selected, both converted to pixels for the current display. The
     * colour is grey when unselected and near-black when selected.
     */
    private void initTabs() {
        QMUITabBuilder tabBuilder = tabs.tabBuilder();
        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        tabBuilder.setSelectedIconScale(1f);
        tabBuilder.setTextSize(QMUIDisplayHelper.sp2px(getContext(), 16), QMUIDisplayHelper.sp2px(getContext(), 18));
        tabBuilder.setColor(Color.parseColor("#8C8C8C"), Color.parseColor("#010101"));
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.setText("今日推荐");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab1 = tabBuilder.build(getContext());
        tabBuilder.setText("最新");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab2 = tabBuilder.build(getContext());
        tabBuilder.setText("热门");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab3 = tabBuilder.build(getContext());
        tabBuilder.setText("家常菜");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab4 = tabBuilder.build(getContext());
        tabBuilder.setText("川菜");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab5 = tabBuilder.build(getContext());
        // Tabs are added in the same order as the pages in initPages, and notifyDataChanged then
        // redraws the strip.
        tabs.addTab(tab1);
        tabs.addTab(tab2);
        tabs.addTab(tab3);
        tabs.addTab(tab4);
        tabs.addTab(tab5);
        tabs.notifyDataChanged();
    }

    @Override
    public void onItemSelected(DataModel dataModel) {
        if (dataModel != null) {
            selectedModel = dataModel;
            triggerPendingAction();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    /**
     * The tabs must exist before initPages links them to the pager.
     */
    @Override
    protected void initView() {
        //布局初始化
        initTabs();
        initPages();
    }

    /**
     * HomeFrament_ViewBinding routes clicks from ten views to this method. The method only records
     * the view; the action itself runs in dispatchPendingAction.
     */
    @OnClick
    public void onClick(View view) {
        clickedView = view;
        triggerPendingAction();
    }

    /**
     * Posting to the tab strip runs the work on the main thread after the current event. It reads
     * clickedView and selectedModel as they are at run time, not as they were when the post was
     * made.
     */
    @Override
    protected void dispatchPendingAction() {
        tabs.post(new Runnable() {
            @Override
            public void run() {
                // 先处理点击的控件，否则打开选中的菜谱
                if (clickedView != null) {
                    switch (clickedView.getId()) {
                        case R.id.menu1:
                        case R.id.tv1:
                            // A menu view and a tv view with the same digit share a case and open
                            // the same slice. Each slice is 30 dishes, so subList(30, 60) takes
                            // indices 30 to 59. The category must hold at least as many dishes as
                            // the slice end (90 for the third slice), or subList throws
                            // IndexOutOfBoundsException. The copy into a new ArrayList means
                            // dishList no longer depends on the repository's list.
                            dishList = new ArrayList<>(DishRepository.getDishes("下饭菜").subList(0, 30));
                            break;
                        case R.id.menu2:
                        case R.id.tv2:
                            dishList = new ArrayList<>(DishRepository.getDishes("下饭菜").subList(30, 60));
                            break;
                        case R.id.menu3:
                        case R.id.tv3:
                            dishList = new ArrayList<>(DishRepository.getDishes("下饭菜").subList(60, 90));
                            break;
                        case R.id.menu4:
                        case R.id.tv4:
                            dishList = new ArrayList<>(DishRepository.getDishes("推荐").subList(0, 30));
                            break;
                        case R.id.more:
                            dishList = new ArrayList<>(DishRepository.getDishes("推荐").subList(30, 60));
                            break;
                        // The search field opens a text dialog instead of a list. The dialog is
                        // shown here, and the check below then skips startWithList.
                        case R.id.et_input:
                            final QMUIDialog.EditTextDialogBuilder dialogBuilder = new QMUIDialog.EditTextDialogBuilder(getActivity());
                            dialogBuilder.setPlaceholder("请输入要查询的菜谱");
                            dialogBuilder.setInputType(InputType.TYPE_CLASS_TEXT);
                            dialogBuilder.addAction("取消", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            });
                            dialogBuilder.addAction("确定", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    CharSequence text = dialogBuilder.getEditText().getText();
                                    // Empty input shows a toast and leaves the dialog open,
                                    // because dismiss is called only after a search has been
                                    // started.
                                    if (text != null && text.length() > 0) {
                                        MoreActivity.startWithSearch(getContext(), text.toString(),2);
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "请填入要查询的菜谱", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            dialogBuilder.show();
                            break;
                        // An unknown id clears the pending click and returns, so no stored dish is
                        // opened in response to it.
                        default:
                            clickedView = null;
                            return;
                    }
                    // Every case that reaches this point, other than the search field, has filled
                    // dishList.
                    if (clickedView.getId() != R.id.et_input) {
                        MoreActivity.startWithList(getContext(), dishList,1);
                    }
                } else if (selectedModel != null) {
                    ArticleDetailActivity.start(getContext(), selectedModel);
                }
                // Clearing the click lets the next dispatch fall through to a selected dish.
                clickedView = null;
            }
        });
    }

}
