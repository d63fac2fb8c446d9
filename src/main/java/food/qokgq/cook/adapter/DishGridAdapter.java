package food.qokgq.cook.adapter;

/** The dish grid of the snack page, in DishAdapter's tiles. */
public class DishGridAdapter extends DishAdapter {
}
