package food.qokgq.cook.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import food.qokgq.cook.R;

/**
 * Binds the tab strip and the pager, and wires one click only, the search field. That is why
 * dispatchPendingAction does not check the view id.
 */
public class Tab4Fragment_ViewBinding implements Unbinder {

    public Tab4Fragment_ViewBinding(final Tab4Fragment target, View source) {

        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", QMUITabSegment.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", QMUIViewPager.class);
        // Throws at bind time if the layout lacks et_input. Repeat taps in quick succession are
        // ignored.
        Utils.findRequiredView(source, R.id.et_input, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {

    }
}
