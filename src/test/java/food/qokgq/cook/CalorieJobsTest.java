/*
 * Tests the calorie part of the app against the FoodSite server. It covers the calorie tab's
 * nested pages and rows, its search box, FoodSrachActivity's results and errors, and
 * ArticleDetailActivity1's page. Site work runs off the main thread, so these tests waitFor the
 * adapter, the finishing state or the WebView's loaded data instead of relying on a single idle.
 * FoodSrachActivity takes its keyword in the extra named type.
 */
package food.qokgq.cook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import food.qokgq.cook.activty.ArticleDetailActivity1;
import food.qokgq.cook.activty.FoodSrachActivity;
import food.qokgq.cook.entity.SaveFoodModel;

import foodsite.FoodSite;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CalorieJobsTest extends AppTestBase {

    /** Started in the app's sandbox, so that the site's TLS is the one the app's client speaks. */
    @Before
    public void startFoodSite() throws Exception {
        FoodSite.start();
    }

    @SuppressWarnings("unchecked")
    private static List<SaveFoodModel> foods(RecyclerView list) {
        // The cast is unchecked and holds only while the list's adapter is a BaseQuickAdapter of
        // SaveFoodModel.
        return ((BaseQuickAdapter<SaveFoodModel, ?>) list.getAdapter()).getData();
    }

    private static FoodSrachActivity searchFood(String keyword) {
        return start(FoodSrachActivity.class, new Intent().putExtra("type", keyword));
    }

    @Test
    public void calorieTabsListTheirFoodsAndATapSearchesIt() {
        // Tab index 3 is the calorie page, whose own pager holds one page per food group; page 2
        // is expected to start with 苹果 at 53.
        Fragment calories = openTab(3);
        ViewPager pager = calories.getView().findViewById(R.id.pager);
        pager.setCurrentItem(2);
        idle();
        Fragment fruit = ((FoodPagerAdapter) pager.getAdapter()).getItem(2);
        RecyclerView list = fruit.getView().findViewById(R.id.list);
        assertEquals("苹果", foods(list).get(0).getTitle());
        assertEquals("53", foods(list).get(0).getKcal());
        // The row text follows SaveFoodAdapter, where kcal 53 and unit 100克 give "53 大卡/100克".
        assertEquals(List.of("苹果", "53 大卡/100克"), texts(list.getChildAt(0)));
        clickRow(list, 1);
        Intent intent = nextStarted(calories.getActivity());
        assertEquals(FoodSrachActivity.class.getName(), intent.getComponent().getClassName());
        // Tapping a food searches for it by name, and the name is passed as the type extra.
        assertEquals("香蕉", intent.getStringExtra("type"));
    }

    @Test
    public void calorieSearchBoxAsksForAFood() {
        // An empty confirm shows the toast 请填入食物, and the keyword 西瓜 then arrives as the type
        // extra.
        assertEquals("西瓜", search(openTab(3), "西瓜", "请填入食物").getStringExtra("type"));
    }

    @Test
    public void foodSearchListsTheSiteFoodsAndATapOpensTheFood() throws Exception {
        FoodSrachActivity search = searchFood("油");
        assertEquals("油", topBarTitle(search));
        RecyclerView list = search.findViewById(R.id.list);
        // The adapter is set only when the site's answer arrives.
        waitFor(() -> list.getAdapter() != null);
        List<SaveFoodModel> found = foods(list);
        // Three matches for 油 come back in the site's order, and the first carries its kcal, its
        // page address and its picture address.
        assertEquals(List.of("花生油", "橄榄油", "黄油"), found.stream().map(SaveFoodModel::getTitle).toList());
        assertEquals("899", found.get(0).getKcal());
        assertEquals("https://www.boohee.com/shiwu/24", found.get(0).getUrl());
        assertEquals("https://www.boohee.com/img/24.png", found.get(0).getImg());
        clickRow(list, 2);
        Intent detail = nextStarted(search);
        assertEquals(ArticleDetailActivity1.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the whole tapped SaveFoodModel under the model extra.
        assertEquals("黄油", detail.<SaveFoodModel>getParcelableExtra("model").getTitle());
    }

    @Test
    public void foodWithoutCaloriesIsListedWithNone() throws Exception {
        RecyclerView list = searchFood("蛋").findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null);
        // A food without a calorie figure stays in the list as the third match for 蛋.
        assertEquals(List.of("144", "160", ""), foods(list).stream().map(SaveFoodModel::getKcal).toList());
    }

    @Test
    public void foodSearchWithoutResultSaysSoAndCloses() throws Exception {
        FoodSrachActivity search = searchFood("石头");
        // With no match the activity shows a toast and closes itself, and no adapter is ever set.
        waitFor(search::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("查询不到输入的食物"));
        assertNull(((RecyclerView) search.findViewById(R.id.list)).getAdapter());
        // An entry without its picture can't be read: the search fails the same way.
        FoodSrachActivity pictureless = searchFood("煎饼");
        waitFor(pictureless::isFinishing);
        assertEquals("查询不到输入的食物", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void foodDetailShowsTheBlockUpToItsSource() throws Exception {
        ArticleDetailActivity1 detail = start(ArticleDetailActivity1.class, new Intent().putExtra("model",
                new SaveFoodModel("", "苹果", "53", "https://www.boohee.com/shiwu/12")));
        assertEquals("苹果", topBarTitle(detail));
        // Waits until the page HTML has been handed to the WebView through loadDataWithBaseURL.
        waitFor(() -> shadowOf((android.webkit.WebView) detail.findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf((android.webkit.WebView) detail.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        // The HTML starts with the title heading, keeps the calorie line, stretches images to full
        // width and stops before the source and comment parts.
        assertTrue(html, html.startsWith("<h2>苹果</h2>") && html.contains("热量：53 大卡(每100克)") && html.contains("width=\"100%\""));
        assertFalse(html, html.contains("来源") || html.contains("评论"));
    }

    @Test
    public void foodDetailThatFailsToLoadShowsARetryTip() throws Exception {
        start(ArticleDetailActivity1.class, new Intent().putExtra("model",
                new SaveFoodModel("", "无", "0", "https://www.boohee.com/shiwu/999")));
        // A page the site cannot serve ends in a tip dialog that asks the user to retry.
        waitFor(() -> dialogTexts().contains("加载失败，请重试！"));
    }
}
