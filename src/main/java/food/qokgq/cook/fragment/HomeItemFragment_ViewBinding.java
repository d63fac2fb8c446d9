/*
 * Assigns the list field of HomeItemFragment from the inflated layout, which must contain a
 * RecyclerView with the id list. There are no click bindings, and unbind does nothing.
 */
package food.qokgq.cook.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import food.qokgq.cook.R;

public class HomeItemFragment_ViewBinding implements Unbinder {
    public HomeItemFragment_ViewBinding(HomeItemFragment target, View source) {
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    public void unbind() {
    }
}
