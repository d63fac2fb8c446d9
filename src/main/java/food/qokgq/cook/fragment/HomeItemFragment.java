/*
 * Shows one page of the home pager: a two-column grid of dishes chosen by the type argument.
 * newInstance stores the type in the arguments, and initList reads it to pick a 30-dish slice from
 * DishRepository. Taps on items are passed to an ItemSelectListener set by the parent. A tap made
 * while no listener is set is dropped.
 */
package food.qokgq.cook.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import food.qokgq.cook.R;
import food.qokgq.cook.ad.AdFragment;
import food.qokgq.cook.adapter.DishAdapter;
import food.qokgq.cook.decoration.GridSpacingItemDecoration;
import food.qokgq.cook.entity.DataModel;
import food.qokgq.cook.util.DishRepository;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;

public class HomeItemFragment extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;

    private DishAdapter dishAdapter;

    /**
     * Set by the hosting fragment through setItemListener. While it is null, taps on items are
     * ignored.
     */
    private ItemSelectListener itemListener;

    /**
     * Lets the parent learn which dish was tapped.
     */
    public interface ItemSelectListener {
        void onItemSelected(DataModel dataModel);
    }

    private void initList() {
        // Relies on the arguments set by newInstance. Types 0 to 2 take successive 30-dish slices
        // of one category, and types 3 and 4 take the first 30 dishes of two other categories.
        int type = getArguments().getInt("type");
        dishAdapter = new DishAdapter();
        // A type outside 0 to 4 keeps this empty list, which gives an empty grid.
        ArrayList<DataModel> recommendList = new ArrayList<>();
        switch (type) {
            case 0:
                recommendList = new ArrayList<>(DishRepository.getDishes("快手菜").subList(0, 30));
                break;
            case 1:
                recommendList = new ArrayList<>(DishRepository.getDishes("快手菜").subList(30, 60));
                break;
            case 2:
                recommendList = new ArrayList<>(DishRepository.getDishes("快手菜").subList(60, 90));
                break;
            case 3:
                recommendList = new ArrayList<>(DishRepository.getDishes("家常菜").subList(0, 30));
                break;
            case 4:
                recommendList = new ArrayList<>(DishRepository.getDishes("川菜").subList(0, 30));
                break;
        }
        dishAdapter.setList(recommendList);
        list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The spacing values are given as 20dp and 12dp and converted to pixels to match the two
        // columns.
        list.addItemDecoration(new GridSpacingItemDecoration(2, QMUIDisplayHelper.dp2px(getContext(), 20), QMUIDisplayHelper.dp2px(getContext(), 12)));
        list.setAdapter(dishAdapter);
        dishAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
    }

    /**
     * position is an adapter index, so getItem returns the dish shown in the tapped cell.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (itemListener != null) {
            itemListener.onItemSelected(dishAdapter.getItem(position));
        }
    }

    /**
     * The type selects the dish slice in initList. HomeFrament uses types 0 to 4, one for each
     * tab.
     */
    public static HomeItemFragment newInstance(int type) {
        HomeItemFragment fragment = new HomeItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_fragment_home;
    }

    @Override
    protected void initView() {
        // Unlike HomeFrament, this calls the base initView before building the list.
        super.initView();
        //布局初始化
        initList();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public HomeItemFragment setItemListener(ItemSelectListener listener) {
        this.itemListener = listener;
        return this;
    }

}
