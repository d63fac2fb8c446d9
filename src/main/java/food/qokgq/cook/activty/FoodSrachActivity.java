/*
 * Searches a food site for the keyword passed in the "type" extra and lists the hits. initView
 * sets the title and calls searchFood, which fetches and scrapes the result page into foodList on
 * a worker thread. A non-empty list is handed to initList on the main thread. An empty result, or
 * a fetch or parse error, shows a toast and closes the screen. Tapping an entry opens
 * ArticleDetailActivity1 with that entry's model.
 */
package food.qokgq.cook.activty;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import food.qokgq.cook.R;
import food.qokgq.cook.ad.AdBaseActivity;
import food.qokgq.cook.adapter.SaveFoodAdapter;
import food.qokgq.cook.entity.SaveFoodModel;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class FoodSrachActivity extends AdBaseActivity {
    /**
     * Created by initList; onItemClick reads entries from it by position.
     */
    private SaveFoodAdapter adapter;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Written on the worker thread in searchFood and read on the main thread by initList, which is
     * posted only after the loop ends.
     */
    private ArrayList<SaveFoodModel> foodList;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    private void onBackClick(View v) {
        finish();
    }

    /**
     * position indexes the adapter's data, which was filled from foodList in the same order.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> itemAdapter, View view, int position) {
        ArticleDetailActivity1.start(this.context, this.adapter.getItem(position));
    }

    /**
     * Touches the RecyclerView, so it must run on the main thread; searchFood reaches it through
     * runOnUiThread.
     */
    private void initList() {
        this.adapter = new SaveFoodAdapter();
        this.adapter.addData(this.foodList);
        this.list.setLayoutManager(new LinearLayoutManager(this.context));
        this.list.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener((itemAdapter, view, position) -> onItemClick(itemAdapter, view, position));
    }

    private void searchFood(final String keyword) {
        new Thread(
                new Runnable() {
                    private void showList() {
                        FoodSrachActivity.this.initList();
                    }

                    @Override
                    public void run() {
                        try {
                            // Takes every li under any ul with class food-list. If none match, the
                            // loop adds nothing and the empty-result branch below runs.
                            Elements items =
                                    Jsoup.connect("http://www.boohee.com/food/search?keyword=" + keyword)
                                            .get()
                                            .select("ul.food-list")
                                            .select("li");
                            // A fresh list for each search, filled by the loop below.
                            FoodSrachActivity.this.foodList = new ArrayList<>();
                            if (items == null) {
                                // The toast is posted to the main thread, and finish is called
                                // right after without waiting for it.
                                FoodSrachActivity.this.runOnUiThread(() ->
                                        Toast.makeText(FoodSrachActivity.this.context, "查询不到输入的食物", Toast.LENGTH_SHORT).show());
                                FoodSrachActivity.this.finish();
                                return;
                            }
                            // Each list entry holds title, detail link, image and calorie text
                            for (Element element : items) {
                                // An entry whose first token has no calorie label gets an empty
                                // value.
                                String calorie = "";
                                // Each entry must contain a text-box and an img-box element.
                                // get(0) on a missing one throws IndexOutOfBoundsException, which
                                // ends the search as a failed one.
                                String title =
                                        element.getElementsByClass("text-box")
                                                .get(0)
                                                .getElementsByTag("a")
                                                .attr("title");
                                // The img-box link href is appended to the https host prefix, so a
                                // site-relative path becomes a full link.
                                String url =
                                        "https://www.boohee.com"
                                                + element.getElementsByClass("img-box")
                                                .get(0)
                                                .getElementsByTag("a")
                                                .attr("href");
                                Log.d("TAG", "url: " + url);
                                // Source of the first image inside the first img-box link; any
                                // level with no element throws from get(0).
                                String img =
                                        element.getElementsByClass("img-box")
                                                .get(0)
                                                .getElementsByTag("a")
                                                .get(0)
                                                .getElementsByTag("img")
                                                .get(0)
                                                .attr("src");
                                // The paragraph text of the text box is split on spaces. For
                                // "热量：120 大卡", split[0] is "热量：120", and stripping the label gives
                                // "120". Empty text yields one empty token and no calorie.
                                String[] split = element.select("div.text-box").select("p").text().split(" ");
                                if (split[0].contains("热量：")) {
                                    calorie = split[0].replace("热量：", "");
                                }
                                FoodSrachActivity.this.foodList.add(
                                        new SaveFoodModel(img, title, calorie, url));
                            }
                            // Only a non-empty list is shown; with no entries, the not-found-info
                            // toast is posted and the screen closes.
                            if (FoodSrachActivity.this.foodList != null
                                    && FoodSrachActivity.this.foodList.size() != 0) {
                                // showList calls initList on the main thread after foodList is
                                // complete.
                                FoodSrachActivity.this.runOnUiThread(() -> showList());
                            } else {
                                FoodSrachActivity.this.runOnUiThread(() ->
                                        Toast.makeText(FoodSrachActivity.this.context, "查询不到输入的食物信息", Toast.LENGTH_SHORT).show());
                                FoodSrachActivity.this.finish();
                            }
                            // Reached after either branch above; the catch path below does not
                            // call it.
                            FoodSrachActivity.this.hideLoading();
                        } catch (IOException | IndexOutOfBoundsException e) {
                            e.printStackTrace();
                            // Connection and HTTP errors, and entries missing a part, show the
                            // not-found toast and close the screen.
                            FoodSrachActivity.this.runOnUiThread(() ->
                                    Toast.makeText(FoodSrachActivity.this.context, "查询不到输入的食物", Toast.LENGTH_SHORT).show());
                            FoodSrachActivity.this.finish();
                        }
                    }
                })
                .start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_food;
    }

    @Override
    protected void initView() {
        // The extra serves as both the title and the search keyword. If it is absent, type is null
        // and string concatenation puts the text null into the query.
        String type = getIntent().getStringExtra("type");
        this.topbar.setTitle(type);
        this.topbar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        searchFood(type);
        // searchFood returns at once, so the banner starts loading while the search runs.
        loadBanner(this.bannerView);
    }
}
