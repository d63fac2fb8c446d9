/*
 * Builds a fixed two-level category menu from hard-coded labels and drawable resource ids. getTab2
 * is the only public entry point, and it returns three group nodes made with the list constructor,
 * each holding the child items from one private helper. Children are made with the three-argument
 * constructor and have datas null, while groups have title and img null.
 */
package food.qokgq.cook.entity;

import food.qokgq.cook.R;

import java.util.ArrayList;
import java.util.List;

public class Tab2Model {
    public String type; // 分类
    public String title;
    /**
     * An Android resource id from R.mipmap, not an image address.
     */
    public Integer img;
    /**
     * Set only on group nodes and null on leaf items, so code that walks the menu must check it.
     */
    public List<Tab2Model> datas;


    public Tab2Model( String type, String title, Integer img) {
        this.title = title;
        this.img = img;
        this.type = type;
    }

    public Tab2Model(String type, List<Tab2Model> datas) {
        this.datas = datas;
        this.type = type;
    }

    private static List<Tab2Model> getMenu1() {
        List<Tab2Model> list = new ArrayList<>();
        // Each child's type equals the label of the group that holds it.
        list.add(new Tab2Model("热门分类", "早餐", R.mipmap.ic4));
        list.add(new Tab2Model("热门分类", "粥品",R.mipmap.ic1));
        list.add(new Tab2Model("热门分类", "西餐面点",R.mipmap.ic2));
        list.add(new Tab2Model("热门分类", "披萨",R.mipmap.ic3));
        return list;
    }
    private static List<Tab2Model> getMenu2() {
        List<Tab2Model> list = new ArrayList<>();
        list.add(new Tab2Model("每日正餐", "早餐", R.mipmap.ic4));
        list.add(new Tab2Model("每日正餐", "午餐",R.mipmap.ic5));
        list.add(new Tab2Model("每日正餐", "晚餐",R.mipmap.ic6));
        list.add(new Tab2Model("每日正餐", "夜宵",R.mipmap.ic7));
        return list;
    }
    private static List<Tab2Model> getMenu3() {
        List<Tab2Model> list = new ArrayList<>();
        list.add(new Tab2Model("主食小吃", "甜品点心", R.mipmap.ic8));
        // Same title as an item in the first group but with a different image, so titles are not
        // unique across groups.
        list.add(new Tab2Model("主食小吃", "粥品",R.mipmap.ic9));
        list.add(new Tab2Model("主食小吃", "西餐面点",R.mipmap.ic10));
        list.add(new Tab2Model("主食小吃", "素食",R.mipmap.ic11));
        list.add(new Tab2Model("主食小吃", "饮品",R.mipmap.ic12));
        return list;
    }

    /**
     * Builds new lists on every call, so callers may change the result without affecting later
     * calls. The result always has 3 groups holding 4, 4 and 5 items.
     */
    public static List<Tab2Model> getTab2() {
        List<Tab2Model> list = new ArrayList<>();
        list.add(new Tab2Model("热门分类",getMenu1()));
        list.add(new Tab2Model("每日正餐",getMenu2()));
        list.add(new Tab2Model("主食小吃",getMenu3()));
        return list;
    }
}
