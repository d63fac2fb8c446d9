/*
 * Binds DataModel dishes to tiles and sets only the title view.
 */
package food.qokgq.cook.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import food.qokgq.cook.R;
import food.qokgq.cook.entity.DataModel;

/**
 * A dish tile: its title over a placeholder picture, as no image loader is included.
 */
public class DishAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public DishAdapter() {
        this(R.layout.item_dish);
    }

    /**
     * Lets subclasses pick another layout, which must still have an R.id.title view because
     * convert sets that one.
     */
    protected DishAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.title, item.getTitle());
    }
}
