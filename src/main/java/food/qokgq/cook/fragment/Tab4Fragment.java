package food.qokgq.cook.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.dialog.b;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.c;

import food.qokgq.cook.R;
import food.qokgq.cook.FoodPagerAdapter;
import food.qokgq.cook.activty.FoodSrachActivity;
import food.qokgq.cook.ad.AdFragment;
import food.qokgq.cook.base.BaseFragment;
import food.qokgq.cook.entity.SaveFoodModel;

import g.d.a.o.e_2;

import java.util.ArrayList;

/**
 * Tab strip over six food pages. Tapping the search field or picking a food on any page ends in
 * FoodSrachActivity.
 */
public class Tab4Fragment extends AdFragment implements Tab4ItemFragment.FoodSelectListener {

    private View clickedView;
    @BindView
    QMUITabSegment tabs;
    @BindView
    QMUIViewPager pager;

    private SaveFoodModel savedFood;
    private ArrayList<BaseFragment> fragments;

    private void setupPager() {
        fragments = new ArrayList<>();
        // The argument picks the asset file, for example type 4 reads food/4.txt. Page order here
        // must match the tab order added in setupTabs, not numeric order.
        fragments.add(Tab4ItemFragment.newInstance(0).setListener(this));
        fragments.add(Tab4ItemFragment.newInstance(1).setListener(this));
        fragments.add(Tab4ItemFragment.newInstance(4).setListener(this));
        fragments.add(Tab4ItemFragment.newInstance(3).setListener(this));
        fragments.add(Tab4ItemFragment.newInstance(6).setListener(this));
        fragments.add(Tab4ItemFragment.newInstance(8).setListener(this));
        pager.setAdapter(new FoodPagerAdapter(getChildFragmentManager(), fragments));
        // Pages change only through the tabs, not by swiping.
        pager.setSwipeable(false);
        tabs.M(pager, false);
    }

    // One shared builder: the style set first applies to every tab built from it
    private void setupTabs() {
        c tabBuilder = tabs.G();
        tabBuilder.k(null, Typeface.DEFAULT_BOLD);
        tabBuilder.h(1.0f);
        tabBuilder.j(e_2.k(getContext(), 16), e_2.k(getContext(), 18));
        tabBuilder.b(Color.parseColor("#8C8C8C"), Color.parseColor("#010101"));
        tabBuilder.c(false);
        tabBuilder.i("主食类");
        tabBuilder.c(false);
        tabBuilder.l(false);
        com.qmuiteam.qmui.widget.tab.a tab0 = tabBuilder.a(getContext());

        tabBuilder.i("肉蛋类");
        tabBuilder.c(false);
        tabBuilder.l(false);
        com.qmuiteam.qmui.widget.tab.a tab1 = tabBuilder.a(getContext());

        tabBuilder.i("水果类");
        tabBuilder.c(false);
        tabBuilder.l(false);
        com.qmuiteam.qmui.widget.tab.a tab2 = tabBuilder.a(getContext());

        tabBuilder.i("蔬菜类");
        tabBuilder.c(false);
        tabBuilder.l(false);
        com.qmuiteam.qmui.widget.tab.a tab3 = tabBuilder.a(getContext());

        tabBuilder.i("油脂类");
        tabBuilder.c(false);
        tabBuilder.l(false);
        com.qmuiteam.qmui.widget.tab.a tab4 = tabBuilder.a(getContext());

        // The last tab has no text, only an icon. Setting the drawable after the five text tabs
        // keeps it off them, since the builder keeps its settings.
        tabBuilder.i("");
        tabBuilder.f(ContextCompat.getDrawable(getContext(), R.mipmap.more_icon));
        tabBuilder.c(false);
        tabBuilder.l(false);
        com.qmuiteam.qmui.widget.tab.a tab5 = tabBuilder.a(getContext());

        tabs.p(tab0);
        tabs.p(tab1);
        tabs.p(tab2);
        tabs.p(tab3);
        tabs.p(tab4);
        tabs.p(tab5);

        tabs.A();
    }

    @Override
    public void onFoodSelected(SaveFoodModel model) {
        // A null selection is ignored and leaves any pending state untouched.
        if (model != null) {
            savedFood = model;
            requestHandleClick();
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
    protected void handleClick() {
        tabs.post(new Runnable() {
            @Override
            public void run() {
                // The search field is the only click bound in this fragment, so any recorded view
                // opens the dialog. It takes precedence over a selected food.
                if (clickedView != null) {
                    b.a builder = new b.a(getActivity());
                    builder.C("请输入要查询的食物");
                    builder.B(1);
                    builder.c("取消", new com.qmuiteam.qmui.widget.dialog.c.b() {
                        @Override
                        public void a(b dialog, int index) {
                            dialog.dismiss();
                        }
                    });
                    ((b.a) builder.c("确定", new com.qmuiteam.qmui.widget.dialog.c.b() {
                        @Override
                        public void a(b dialog, int index) {
                            CharSequence text = builder.A().getText();
                            // Empty input shows a toast and keeps the dialog open.
                            if (text != null && text.length() > 0) {
                                Intent intent = new Intent(getContext(), FoodSrachActivity.class);
                                // The "type" extra carries the typed text here and the food title
                                // below. FoodSrachActivity gets the same key either way.
                                intent.putExtra("type", text.toString());
                                startActivity(intent);
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "请填入食物", Toast.LENGTH_SHORT).show();
                            }
                        }
                    })).t();
                } else if (savedFood != null) {
                    Intent intent = new Intent(getContext(), FoodSrachActivity.class);
                    intent.putExtra("type", savedFood.getTitle());
                    startActivity(intent);
                }
                // Both are cleared after every run, so each click or selection is handled at most
                // once.
                savedFood = null;
                clickedView = null;
            }
        });
    }

    @OnClick
    public void onClick(View view) {
        this.clickedView = view;
        requestHandleClick();
    }
}
