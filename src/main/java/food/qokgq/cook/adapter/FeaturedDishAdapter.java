/*
 * Binds dishes the same way DishAdapter does, but inflates the featured-dish tile layout instead.
 */
package food.qokgq.cook.adapter;

import food.qokgq.cook.R;

/** The larger tiles of the featured dishes. */
public class FeaturedDishAdapter extends DishAdapter {
    public FeaturedDishAdapter() {
        super(R.layout.item_featured_dish);
    }
}
