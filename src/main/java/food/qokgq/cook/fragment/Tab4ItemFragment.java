/*
 * Shows one page of foods in a single-column list read from a JSON asset chosen by the "type"
 * argument, and passes the tapped food to the listener set by the parent. getArguments() is null
 * for an instance not built through newInstance, and loadFoods dereferences it.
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
import food.qokgq.cook.adapter.SaveFoodAdapter;
import food.qokgq.cook.decoration.GridSpacingItemDecoration;
import food.qokgq.cook.entity.SaveFoodModel;
import food.qokgq.cook.util.AssetUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class Tab4ItemFragment extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;

    private SaveFoodAdapter foodAdapter;
    /**
     * Held only in this field, not in the arguments. An instance recreated without setListener
     * ignores clicks.
     */
    private FoodSelectListener listener;

    // Loads the JSON food list "food/<type>.txt" for this page
    private void loadFoods() {
        int type = getArguments().getInt("type");
        foodAdapter = new SaveFoodAdapter();
        // Type 4 reads food/4.txt. The file must hold a JSON array of SaveFoodModel objects.
        String content = AssetUtils.readAsset(getContext(), "food/" + type + ".txt");
        // The TypeToken keeps the generic List<SaveFoodModel> type, which a plain class literal
        // would lose to erasure.
        List<SaveFoodModel> list = new Gson().fromJson(content, new TypeToken<List<SaveFoodModel>>() {
        }.getType());
        foodAdapter.setList(list);
        this.list.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // One column, with 2dp and 0dp spacing converted to pixels.
        this.list.addItemDecoration(new GridSpacingItemDecoration(1, QMUIDisplayHelper.dp2px(getContext(),2), QMUIDisplayHelper.dp2px(getContext(), 0)));
        this.list.setAdapter(foodAdapter);
        foodAdapter.setOnItemClickListener(this::onFoodClick);
    }

    private void onFoodClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Without a listener the tap is ignored. With one, the adapter item at the clicked
        // position is passed on as is.
        if (listener != null)
            listener.onFoodSelected(foodAdapter.getItem(position));
    }

    public static Tab4ItemFragment newInstance(int type) {
        Tab4ItemFragment fragment = new Tab4ItemFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_fragment_home;
    }

    @Override
    protected void initData() {
        super.initData();
        loadFoods();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Returns this so it can be chained onto newInstance, as Tab4Fragment does.
     */
    public Tab4ItemFragment setListener(FoodSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public interface FoodSelectListener {
        void onFoodSelected(SaveFoodModel item);
    }
}
