/*
 * Binds SaveFoodModel foods to rows that show the name and the calorie text.
 */
package food.qokgq.cook.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import food.qokgq.cook.R;
import food.qokgq.cook.entity.SaveFoodModel;

/**
 * A food row: its name and its calories, with the unit where the food has one.
 */
public class SaveFoodAdapter extends BaseQuickAdapter<SaveFoodModel, BaseViewHolder> {
    public SaveFoodAdapter() {
        super(R.layout.item_food);
    }

    @Override
    protected void convert(BaseViewHolder holder, SaveFoodModel item) {
        holder.setText(R.id.title, item.getTitle());
        // With kcal "53" and unit "100克" this shows "53 大卡/100克"; only a null unit drops the slash
        // part, giving "53 大卡".
        holder.setText(R.id.kcal, item.getUnit() == null ? item.getKcal() + " 大卡" : item.getKcal() + " 大卡/" + item.getUnit());
    }
}
