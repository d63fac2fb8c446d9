/*
 * Parses dishes.tsv once into a map from each category to its dishes, and the LinkedHashMap keeps
 * them in file order. Screens read the map through static lookups. init fills it under a lock and
 * returns at once when it already holds data; getDishes and search only read it.
 */
package food.qokgq.cook.util;

import food.qokgq.cook.App;
import food.qokgq.cook.entity.DataModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The bundled dishes, loaded once by App and looked up by category or by keyword. In
 * assets/dishes.tsv a line "#type" starts a category; each line after it is a dish's title and
 * its HTML content.
 */
public class DishRepository {
    private static final Map<String, ArrayList<DataModel>> DISHES = new LinkedHashMap<>();

    public void init(App app) {
        synchronized (DISHES) {
            if (!DISHES.isEmpty()) {
                return;
            }
            ArrayList<DataModel> dishes = null;
            String type = null;
            // split drops trailing empty strings, so a final newline adds no line. The first line
            // must be a # line, because dish lines go into the current category's list, and each
            // dish line needs a tab before its content.
            for (String line : AssetUtils.readAsset(app, "dishes.tsv").split("\n")) {
                if (line.startsWith("#")) {
                    type = line.substring(1);
                    dishes = new ArrayList<>();
                    // A repeated #type replaces the earlier list stored under that key.
                    DISHES.put(type, dishes);
                } else {
                    String[] fields = line.split("\t");
                    dishes.add(new DataModel().setType(type).setTitle(fields[0]).setContent(fields[1]));
                }
            }
        }
    }

    /** The dishes of one category, in file order; empty for an unknown one. */
    public static ArrayList<DataModel> getDishes(String type) {
        // For a known category this returns the stored list itself, so a caller that changes it
        // changes the repository.
        return DISHES.getOrDefault(type, new ArrayList<>());
    }

    /** The dishes whose title holds the keyword. */
    public static ArrayList<DataModel> search(String keyword) {
        ArrayList<DataModel> found = new ArrayList<>();
        for (ArrayList<DataModel> dishes : DISHES.values()) {
            for (DataModel dish : dishes) {
                // Results come category by category, each in file order, and a title that matches
                // in two categories appears twice.
                if (dish.getTitle().contains(keyword)) {
                    found.add(dish);
                }
            }
        }
        return found;
    }
}
