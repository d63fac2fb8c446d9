/*
 * Shows an article carried in a DataModel. start packs the model into the launching intent;
 * initView reads it back, sets the title and hands the HTML content to loadContent. loadContent
 * rewrites the HTML on a worker thread and posts the result to the main thread. There the loading
 * dialog is closed and the page is shown in the web view.
 */
package food.qokgq.cook.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import food.qokgq.cook.R;
import food.qokgq.cook.ad.AdBaseActivity;
import food.qokgq.cook.entity.DataModel;
import food.qokgq.cook.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdBaseActivity {
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;

    /**
     * The key "model" must match the one initView reads.
     */
    public static void start(Context context, DataModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    /**
     * showLoading runs on the calling thread before the worker starts; hideLoading runs only in
     * the posted runnable, after parsing is done.
     */
    private void loadContent(final String content) {
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                Element doc = Jsoup.parse(content);
                // Stretch images to the page width and strip links
                for (Element node : doc.getElementsByTag("img")) {
                    node.removeAttr("style");
                    node.attr("width", "100%").attr("height", "auto");
                }
                for (Element link : doc.getElementsByTag("a")) {
                    link.removeAttr("href");
                }
                // Elements with class reply-read are removed from the output.
                Elements reply = doc.getElementsByClass("reply-read");
                if (reply != null) {
                    reply.remove();
                }
                // Serialized after the edits above, so the web view gets the rewritten markup.
                final String html = doc.html();
                // Posting through topBar runs the block on the main thread, where the web view and
                // the dialog may be touched.
                ArticleDetailActivity.this.topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        ArticleDetailActivity.this.hideLoading();
                        // With a null base URL, relative links and image paths have no host to
                        // resolve against.
                        ArticleDetailActivity.this.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                    }
                });
            }
        }.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initView() {
        this.topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArticleDetailActivity.this.finish();
            }
        });
        // The extra must have been stored under "model", as start does. Without it, model is null
        // here.
        DataModel model = getIntent().getParcelableExtra("model");
        this.topBar.setTitle(model.getTitle());
        loadContent(model.getContent());
        loadBanner(this.bannerView);
    }
}
