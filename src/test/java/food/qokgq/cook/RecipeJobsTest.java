/*
 * Checks the dish lists of the first three bottom tabs and the screens they open. Lists are read
 * through their adapter data. Taps are followed through the Intent the host activity started, and
 * that Intent is fed to MoreActivity, ArticleDetailActivity or SimplePlayer. The counts and first
 * titles pin which slice of the dish data each entry loads. The last test gives
 * ArticleDetailActivity a hand-made DataModel and checks how its HTML is rewritten before loading.
 */
package food.qokgq.cook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import food.qokgq.cook.activty.ArticleDetailActivity;
import food.qokgq.cook.activty.MoreActivity;
import food.qokgq.cook.activty.SimplePlayer;
import food.qokgq.cook.entity.DataModel;
import food.qokgq.cook.view.ProgressWebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RecipeJobsTest extends AppTestBase {

    /**
     * Reads the adapter's data, not the laid-out rows, so rows that are off screen count too. It
     * throws ClassCastException if the adapter is not a BaseQuickAdapter or an item is not a
     * DataModel.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (Object dish : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            titles.add(((DataModel) dish).getTitle());
        }
        return titles;
    }

    /**
     * Each call starts a fresh MoreActivity from the given Intent and reads the titles of its
     * R.id.list.
     */
    private static List<String> listedTitles(Intent intent) {
        return titles(start(MoreActivity.class, intent).findViewById(R.id.list));
    }

    @Test
    public void homeSubTabsShowTheirDishesAndATapOpensTheDish() {
        Fragment home = openTab(0);
        // The grid belongs to the first fragment in the home fragment's child manager, not to the
        // home view itself.
        RecyclerView grid = home.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.list);
        assertEquals(30, titles(grid).size());
        assertEquals("清炒土豆丝", titles(grid).get(0));
        // Row 1 is the second dish, so the detail extra must be 清炒西兰花 and not the first title.
        clickRow(grid, 1);
        Intent detail = nextStarted(home.getActivity());
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The dish travels as a Parcelable extra under the key "model".
        assertEquals("清炒西兰花", detail.<DataModel>getParcelableExtra("model").getTitle());
    }

    @Test
    public void homeShortcutsOpenTheirSlices() {
        Fragment home = openTab(0);
        click(home.getView().findViewById(R.id.menu1));
        // Each shortcut is judged only by the list MoreActivity builds from its Intent, never by
        // the Intent's extras.
        List<String> first = listedTitles(nextStarted(home.getActivity()));
        assertEquals(30, first.size());
        assertEquals("红烧排骨", first.get(0));
        click(home.getView().findViewById(R.id.tv4));
        assertEquals("招牌烤鸡", listedTitles(nextStarted(home.getActivity())).get(0));
        click(home.getView().findViewById(R.id.more));
        assertEquals(30, listedTitles(nextStarted(home.getActivity())).size());
    }

    @Test
    public void recipeSearchListsTheDishesThatHoldTheKeyword() {
        // Tabs 0 to 2 each get the same search, with 豆腐 and the prompt 请填入要查询的菜谱. The list must be
        // non-empty and every title must hold 豆腐. So a search that ignored the keyword, or matched
        // nothing, fails.
        for (int tab = 0; tab < 3; tab++) {
            List<String> found = listedTitles(search(openTab(tab), "豆腐", "请填入要查询的菜谱"));
            assertFalse(found.isEmpty());
            found.forEach(title -> assertTrue(title, title.contains("豆腐")));
        }
    }

    @Test
    public void categoryTilesOpenTheirCategory() {
        Fragment category = openTab(1);
        RecyclerView sections = category.getView().findViewById(R.id.list);
        // Child 1 of the sections list is the second section; its first text is its heading.
        assertEquals("每日正餐", texts(sections.getChildAt(1)).get(0));
        RecyclerView tiles = sections.getChildAt(1).findViewById(R.id.list);
        assertEquals(List.of("早餐", "午餐", "晚餐", "夜宵"), texts(tiles));
        // Child 1 of the tiles is 午餐, whose list holds 29 dishes, starting with 青椒鸡腿饭.
        click(tiles.getChildAt(1));
        List<String> lunch = listedTitles(nextStarted(category.getActivity()));
        assertEquals(29, lunch.size());
        assertEquals("青椒鸡腿饭", lunch.get(0));
    }

    @Test
    public void snackPageOpensItsDishesAndTheBeijingList() {
        Fragment snacks = openTab(2);
        RecyclerView featured = snacks.getView().findViewById(R.id.list1);
        // list1 holds exactly two featured dishes, and list2 holds 27 more, whose first row opens
        // 油炸藕片.
        assertEquals(List.of("油炸花生", "油炸毛豆"), titles(featured));
        assertEquals(27, titles(snacks.getView().findViewById(R.id.list2)).size());
        clickRow(featured, 0);
        assertEquals("油炸花生", nextStarted(snacks.getActivity()).<DataModel>getParcelableExtra("model").getTitle());
        clickRow(snacks.getView().findViewById(R.id.list2), 0);
        assertEquals("油炸藕片", nextStarted(snacks.getActivity()).<DataModel>getParcelableExtra("model").getTitle());
        click(snacks.getView().findViewById(R.id.more));
        List<String> beijing = listedTitles(nextStarted(snacks.getActivity()));
        assertEquals(30, beijing.size());
        assertEquals("豆汁", beijing.get(0));
    }

    @Test
    public void snackVideosPlayUnderTheirTitle() {
        Fragment snacks = openTab(2);
        // menu2 starts SimplePlayer with the video address under the extra "url". The player
        // titles itself 南翔小笼, sets that address on its VideoView and starts it, which the
        // Robolectric shadow records as START.
        click(snacks.getView().findViewById(R.id.menu2));
        Intent intent = nextStarted(snacks.getActivity());
        SimplePlayer player = start(SimplePlayer.class, intent);
        assertEquals("南翔小笼", topBarTitle(player));
        VideoView video = player.findViewById(R.id.video);
        assertEquals(intent.getStringExtra("url"), shadowOf(video).getVideoURIString());
        assertTrue(intent.getStringExtra("url").startsWith("https://vd2.bdstatic.com/mda-mi1incpna7c9e1ie/"));
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }

    @Test
    public void moreListOpensADishAndCloses() {
        // Type 2 with the keyword 披萨 gives a 30-dish list titled by the keyword. Row 2, the third
        // dish, is 榴莲厚底披萨.
        MoreActivity more = start(MoreActivity.class, new Intent().putExtra("type", 2).putExtra("keyword", "披萨"));
        assertEquals("披萨", topBarTitle(more));
        RecyclerView list = more.findViewById(R.id.list);
        assertEquals(30, titles(list).size());
        clickRow(list, 2);
        assertEquals("榴莲厚底披萨", nextStarted(more).<DataModel>getParcelableExtra("model").getTitle());
        // The back item is found inside the QMUI top bar by QMUI's own id, and tapping it finishes
        // the activity.
        click(((QMUITopBarLayout) more.findViewById(R.id.topbar)).findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back));
        assertTrue(more.isFinishing());
    }

    @Test
    public void dishDetailShowsItsTitleAndTheRewrittenHtml() throws Exception {
        // The content holds one of each thing the detail page rewrites: an image with an inline
        // style, a link with an href, and a reply-read div.
        DataModel dish = new DataModel().setTitle("测试菜").setContent(
                "<p>做法</p><img src=\"a.png\" style=\"width:10px\"><a href=\"http://x\">链接</a><div class=\"reply-read\">评论</div>");
        ArticleDetailActivity detail = start(ArticleDetailActivity.class, new Intent().putExtra("model", dish));
        assertEquals("测试菜", topBarTitle(detail));
        ProgressWebView web = detail.findViewById(R.id.webView);
        // The test waits until the WebView shadow has recorded a loadDataWithBaseURL call before
        // reading its data.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // Expected result: the img loses its style and gains width 100% and height auto. The link
        // loses its href. The reply-read div and its text go, and no style attribute is left
        // anywhere.
        assertTrue(html, html.contains("<img src=\"a.png\" width=\"100%\" height=\"auto\">"));
        assertTrue(html, html.contains("<a>链接</a>") && html.contains("<p>做法</p>"));
        assertFalse(html, html.contains("评论") || html.contains("style"));
    }
}
