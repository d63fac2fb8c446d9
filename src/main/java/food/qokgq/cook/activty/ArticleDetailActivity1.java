/*
 * Shows a food detail page fetched from the URL in a SaveFoodModel. start stores the model in the
 * intent; initView reads it, sets the title and calls loadUrl. loadUrl downloads and trims the
 * page on a worker thread. The result, or a failure tip, is posted back to the main thread, which
 * also hides the loading dialog.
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
import food.qokgq.cook.entity.SaveFoodModel;
import food.qokgq.cook.view.ProgressWebView;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity1 extends AdBaseActivity {
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;

    public static void start(Context context, SaveFoodModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity1.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    private void loadUrl(final String url) {
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // This is a blocking network fetch, so it must stay off the main thread; that
                    // is why it runs inside this worker.
                    Element doc = Jsoup.connect(url).get();
                    // The matched elements are the same nodes as in doc, so the image and link
                    // edits below also show in article.html().
                    Elements article = doc.getElementsByClass("widget-food-detail pull-left");
                    for (Element node : doc.getElementsByTag("img")) {
                        node.removeAttr("style");
                        node.attr("width", "100%").attr("height", "auto");
                    }
                    for (Element link : doc.getElementsByTag("a")) {
                        link.removeAttr("href");
                    }
                    Elements reply = doc.getElementsByClass("reply-read");
                    if (reply != null) {
                        reply.remove();
                    }
                    // If nothing matched, html is empty and the web view shows a blank page.
                    String html = article.html();
                    // Cut off the trailing source attribution
                    if (html.contains("来源")) {
                        // Everything from the first occurrence of the marker onward is dropped;
                        // for "abc来源xyz" the result is "abc".
                        html = html.substring(0, html.indexOf("来源"));
                    }
                    final String content = html;
                    ArticleDetailActivity1.this.topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            ArticleDetailActivity1.this.hideLoading();
                            ArticleDetailActivity1.this.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                        }
                    });
                } catch (IOException e) {
                    // On a connection or HTTP failure, the loading dialog is closed and a retry
                    // tip is shown; nothing is loaded into the web view.
                    ArticleDetailActivity1.this.topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            ArticleDetailActivity1.this.hideLoading();
                            ArticleDetailActivity1.this.showTip(ArticleDetailActivity1.this.topBar, "加载失败，请重试！");
                        }
                    });
                }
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
                ArticleDetailActivity1.this.finish();
            }
        });
        // The extra must have been stored under "model", as start does. Without it, model is null
        // here.
        SaveFoodModel model = getIntent().getParcelableExtra("model");
        this.topBar.setTitle(model.getTitle());
        // The page is fetched from the model's URL, and the banner starts loading right after
        // without waiting for it.
        loadUrl(model.getUrl());
        loadBanner(this.bannerView);
    }
}
