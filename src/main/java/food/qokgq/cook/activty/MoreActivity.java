/*
 * Shows dishes in a two-column grid under a top bar with a back button. initView reads the intent
 * that startWithList or startWithSearch built. Type 2 lists the DishRepository.search results for
 * the keyword and titles the bar with it; any other type shows the parcelled list under a fixed
 * title. Tapping a tile opens ArticleDetailActivity with that dish.
 */
package food.qokgq.cook.activty;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import food.qokgq.cook.R;
import food.qokgq.cook.adapter.DishAdapter;
import food.qokgq.cook.base.BaseActivity;
import food.qokgq.cook.entity.DataModel;
import food.qokgq.cook.util.DishRepository;

import java.util.ArrayList;

/**
 * A grid of dishes: a given list (type 1) or the dishes whose title holds a keyword (type 2). A
 * tap opens the dish.
 */
public class MoreActivity extends BaseActivity {

    public static void startWithList(Context context, ArrayList<DataModel> list, int type) {
        context.startActivity(new Intent(context, MoreActivity.class).putExtra("type", type).putParcelableArrayListExtra("list", list));
    }

    public static void startWithSearch(Context context, String keyword, int type) {
        context.startActivity(new Intent(context, MoreActivity.class).putExtra("type", type).putExtra("keyword", keyword));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initView() {
        String keyword = getIntent().getStringExtra("keyword");
        // The type defaults to 1 when absent, so only an explicit 2 selects the search.
        boolean search = getIntent().getIntExtra("type", 1) == 2;
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(search ? keyword : "更多菜谱");
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        ArrayList<DataModel> dishes = search ? DishRepository.search(keyword) : getIntent().getParcelableArrayListExtra("list");
        DishAdapter adapter = new DishAdapter();
        adapter.setList(dishes);
        // The dish is read from the adapter at tap time, so it follows whatever list the adapter
        // holds then.
        adapter.setOnItemClickListener((itemAdapter, view, position) -> ArticleDetailActivity.start(this, adapter.getItem(position)));
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(adapter);
    }
}
