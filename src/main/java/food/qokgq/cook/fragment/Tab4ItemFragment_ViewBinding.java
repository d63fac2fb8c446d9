/*
 * Assigns the list field from the inflated layout, failing at once if R.id.list is missing or is
 * not a RecyclerView. No clicks are wired here.
 */
package food.qokgq.cook.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import food.qokgq.cook.R;

public class Tab4ItemFragment_ViewBinding implements Unbinder {

    public Tab4ItemFragment_ViewBinding(Tab4ItemFragment target, View source) {
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {

    }
}
