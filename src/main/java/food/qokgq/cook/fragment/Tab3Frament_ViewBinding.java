/*
 * Runs once per inflated layout. The constructor looks up each id in source and fails at once,
 * naming the quoted field or method, if the id is absent. It assigns list1 and list2 directly, so
 * those fields cannot be private.
 */
package food.qokgq.cook.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import food.qokgq.cook.R;

/**
 * Binds the two grids and sends clicks on six views to Tab3Frament.onClick. The ids here and the
 * switch cases in dispatchPendingAction must stay in step.
 */
public class Tab3Frament_ViewBinding implements Unbinder {

    public Tab3Frament_ViewBinding(final Tab3Frament target, View source) {

        // findRequiredViewAsType also checks the view's class. A layout whose list1 is not a
        // RecyclerView fails here instead of at first use.
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
        // DebouncingOnClickListener drops further clicks until the handled one has finished, so a
        // fast double tap reaches onClick once.
        Utils.findRequiredView(source, R.id.more, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        Utils.findRequiredView(source, R.id.menu1, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        Utils.findRequiredView(source, R.id.menu2, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        Utils.findRequiredView(source, R.id.menu3, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        Utils.findRequiredView(source, R.id.menu4, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // The search field is wired the same way as the menu entries. Its id selects the dialog
        // branch in dispatchPendingAction.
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
