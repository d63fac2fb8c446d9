/*
 * Assigns ArticleDetailActivity1's top bar, web view and banner container from the given root view
 * by id. Each lookup throws if the view is absent or of another type, so the layout must contain
 * all three; unbind does not clear them.
 */
package food.qokgq.cook.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import food.qokgq.cook.R;
import food.qokgq.cook.view.ProgressWebView;

public class ArticleDetailActivity1_ViewBinding implements Unbinder {
    public ArticleDetailActivity1_ViewBinding(ArticleDetailActivity1 target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    public void unbind() {
    }
}
