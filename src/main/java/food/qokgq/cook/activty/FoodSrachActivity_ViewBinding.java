/*
 * Assigns FoodSrachActivity's result list, top bar and banner container from the root view by id.
 * Any missing or mistyped view makes the constructor throw, and unbind leaves the fields in place.
 */
package food.qokgq.cook.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import food.qokgq.cook.R;

public class FoodSrachActivity_ViewBinding implements Unbinder {
    public FoodSrachActivity_ViewBinding(FoodSrachActivity target, View source) {
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    public void unbind() {
    }
}
