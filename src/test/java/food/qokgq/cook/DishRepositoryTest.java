/*
 * Checks the dishes that App loaded from dishes.tsv when Robolectric created the application,
 * since nothing here calls init. It covers the size of each category, that every dish carries its
 * category and HTML content starting with <p>, and keyword search across categories.
 */
package food.qokgq.cook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import food.qokgq.cook.entity.DataModel;
import food.qokgq.cook.util.DishRepository;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DishRepositoryTest {

    @Test
    public void everyCategoryHoldsWhatItsSlicesTake() {
        // The counts are exact, so adding or removing a dish line in the asset makes this test
        // fail.
        Map<String, Integer> counts = Map.ofEntries(Map.entry("快手菜", 90), Map.entry("下饭菜", 90), Map.entry("推荐", 60),
                Map.entry("早餐", 60), Map.entry("粥品", 60), Map.entry("西餐面点", 60), Map.entry("午餐", 60), Map.entry("晚餐", 60),
                Map.entry("夜宵", 60), Map.entry("甜品点心", 60), Map.entry("素食", 60), Map.entry("饮品", 60), Map.entry("餐前小吃", 60),
                Map.entry("家常菜", 30), Map.entry("川菜", 30), Map.entry("披萨", 30), Map.entry("北京小吃", 30));
        counts.forEach((type, count) -> {
            List<DataModel> dishes = DishRepository.getDishes(type);
            assertEquals(type, (int) count, dishes.size());
            dishes.forEach(dish -> assertTrue(type.equals(dish.getType()) && dish.getContent().startsWith("<p>")));
        });
        // An unknown category gives an empty list rather than null.
        assertTrue(DishRepository.getDishes("没有的分类").isEmpty());
    }

    @Test
    public void searchFindsTitlesHoldingTheKeywordAcrossCategories() {
        List<DataModel> found = DishRepository.search("鸡翅");
        // search walks every category, so matches from both 下饭菜 and 夜宵 count toward the 16.
        assertEquals(16, found.size());
        assertTrue(found.stream().anyMatch(dish -> dish.getType().equals("下饭菜")));
        assertTrue(found.stream().anyMatch(dish -> dish.getType().equals("夜宵")));
        assertTrue(DishRepository.search("石头").isEmpty());
    }
}
