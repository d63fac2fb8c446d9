package food.qokgq.cook.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import food.qokgq.cook.R;

/**
 * Binds the list and routes et_input taps to onClick; category taps arrive through
 * Tab2ClickListener instead.
 */
public class Tab2Frament_ViewBinding implements Unbinder {
    public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
        target.list = c.c(source, R.id.list, "field 'list'", RecyclerView.class);
        View view = c.b(source, R.id.et_input, "method 'onClick'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Does nothing; the field and listener stay set.
     */
    public void unbind() {
    }
}
