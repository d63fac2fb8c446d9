package food.qokgq.cook.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import food.qokgq.cook.R;

/**
 * Assigns the list, topbar and bannerView fields of FoodSrachActivity from the source view by
 * layout id.
 */
public class FoodSrachActivity_ViewBinding implements Unbinder {
    public FoodSrachActivity_ViewBinding(FoodSrachActivity target, View source) {
        target.list = c.c(source, R.id.list, "field 'list'", RecyclerView.class);
        target.topbar = c.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }
}
