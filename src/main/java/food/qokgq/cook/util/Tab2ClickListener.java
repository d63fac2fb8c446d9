/*
 * Callback through which Tab2Adapter reports the tile model that was tapped.
 */
package food.qokgq.cook.util;

import food.qokgq.cook.entity.Tab2Model;

public interface Tab2ClickListener {
    void onTabSelected(Tab2Model model);
}
