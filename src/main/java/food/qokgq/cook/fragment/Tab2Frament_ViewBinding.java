/*
 * Binds Tab2Frament's list and routes clicks on et_input to its onClick through a debouncing
 * listener. Unlike in HomeFrament, et_input is not kept in a field here; the view is used only as
 * a click source. Both ids must exist in the layout, or the required-view lookup raises an error.
 */
package food.qokgq.cook.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import food.qokgq.cook.R;

public class Tab2Frament_ViewBinding implements Unbinder {
    public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.et_input, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    public void unbind() {
    }
}
