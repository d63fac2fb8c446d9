/*
 * Shows six pages of food lists behind a custom tab strip, and turns either a tap on the search
 * field or a food picked on a page into a food search. Each page is a Tab4ItemFragment that
 * reports picks back through onFoodSelected. A click or a pick is stored in a field.
 * dispatchPendingAction, posted to the tab strip's queue, opens a dialog or starts
 * FoodSrachActivity with the text under the extra "type", then clears both fields. initData builds
 * the tab strip first, then the pager that links to it.
 */
package food.qokgq.cook.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;

import food.qokgq.cook.R;
import food.qokgq.cook.FoodPagerAdapter;
import food.qokgq.cook.activty.FoodSrachActivity;
import food.qokgq.cook.ad.AdFragment;
import food.qokgq.cook.base.BaseFragment;
import food.qokgq.cook.entity.SaveFoodModel;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;

public class Tab4Fragment extends AdFragment implements Tab4ItemFragment.FoodSelectListener {

    /**
     * Pending search-field click, or null. In dispatchPendingAction it outranks savedFood.
     */
    private View clickedView;
    @BindView(R.id.tabs)
    QMUITabSegment tabs;
    @BindView(R.id.pager)
    QMUIViewPager pager;

    /**
     * Food last picked on a page and not yet searched. Only non-null picks are stored.
     */
    private SaveFoodModel savedFood;
    private ArrayList<BaseFragment> fragments;

    /**
     * Page i pairs with tab i, so the type numbers 0, 1, 4, 3, 6 and 8 go to the six tabs in that
     * order. Each number chooses the asset file its page loads. Every page gets this fragment as
     * its listener before the pager adapter is attached.
     */
    private void setupPager() {
        fragments = new ArrayList<>();
        fragments.add(Tab4ItemFragment.newInstance(0).setListener(this));
        fragments.add(Tab4ItemFragment.newInstance(1).setListener(this));
        fragments.add(Tab4ItemFragment.newInstance(4).setListener(this));
        fragments.add(Tab4ItemFragment.newInstance(3).setListener(this));
        fragments.add(Tab4ItemFragment.newInstance(6).setListener(this));
        fragments.add(Tab4ItemFragment.newInstance(8).setListener(this));
        pager.setAdapter(new FoodPagerAdapter(getChildFragmentManager(), fragments));
        // With swiping off, pages change only through the tab strip.
        pager.setSwipeable(false);
        // With false, the strip keeps the tabs added in setupTabs rather than taking titles from
        // the adapter.
        tabs.setupWithViewPager(pager, false);
    }

    // One shared builder: the style set first applies to every tab built from it
    private void setupTabs() {
        QMUITabBuilder tabBuilder = tabs.tabBuilder();
        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        tabBuilder.setSelectedIconScale(1.0f);
        // Text is 16sp when unselected and 18sp when selected, converted to pixels. The two colors
        // below follow the same unselected-then-selected order.
        tabBuilder.setTextSize(QMUIDisplayHelper.sp2px(getContext(), 16), QMUIDisplayHelper.sp2px(getContext(), 18));
        tabBuilder.setColor(Color.parseColor("#8C8C8C"), Color.parseColor("#010101"));
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.setText("主食类");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab0 = tabBuilder.build(getContext());

        tabBuilder.setText("肉蛋类");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab1 = tabBuilder.build(getContext());

        tabBuilder.setText("水果类");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab2 = tabBuilder.build(getContext());

        tabBuilder.setText("蔬菜类");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab3 = tabBuilder.build(getContext());

        tabBuilder.setText("油脂类");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab4 = tabBuilder.build(getContext());

        // The last tab has empty text and the more icon. The builder keeps state, so this drawable
        // is set only after tabs 0 to 4 are already built.
        tabBuilder.setText("");
        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.more_icon));
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab5 = tabBuilder.build(getContext());

        tabs.addTab(tab0);
        tabs.addTab(tab1);
        tabs.addTab(tab2);
        tabs.addTab(tab3);
        tabs.addTab(tab4);
        tabs.addTab(tab5);

        // Redraws the strip once all six addTab calls are done.
        tabs.notifyDataChanged();
    }

    @Override
    public void onFoodSelected(SaveFoodModel model) {
        // A null pick is dropped without touching savedFood or triggering anything.
        if (model != null) {
            savedFood = model;
            triggerPendingAction();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initData() {
        setupTabs();
        setupPager();
    }

    // Either opens the search dialog or searches for the selected food, then clears both.
    @Override
    protected void dispatchPendingAction() {
        // Posted to the tabs view, so the fields are read on the main thread after the current
        // callback returns.
        tabs.post(new Runnable() {
            @Override
            public void run() {
                if (clickedView != null) {
                    QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getActivity());
                    builder.setPlaceholder("请输入要查询的食物");
                    builder.setInputType(InputType.TYPE_CLASS_TEXT);
                    builder.addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    });
                    builder.addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            CharSequence text = builder.getEditText().getText();
                            // Any non-empty text, even only spaces, is sent. Empty input keeps the
                            // dialog open and shows a toast.
                            if (text != null && text.length() > 0) {
                                Intent intent = new Intent(getContext(), FoodSrachActivity.class);
                                intent.putExtra("type", text.toString());
                                startActivity(intent);
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "请填入食物", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }).show();
                } else if (savedFood != null) {
                    // The picked food's title goes into the same "type" extra the dialog uses, so
                    // FoodSrachActivity gets one search string either way.
                    Intent intent = new Intent(getContext(), FoodSrachActivity.class);
                    intent.putExtra("type", savedFood.getTitle());
                    startActivity(intent);
                }
                // Both fields are cleared after either branch, so a pick made while a search-field
                // click is pending is discarded.
                savedFood = null;
                clickedView = null;
            }
        });
    }

    @OnClick
    public void onClick(View view) {
        this.clickedView = view;
        triggerPendingAction();
    }
}
