/*
 * Plain bean for a food entry holding a title, unit, calorie text and image as strings, with
 * getters and setters and no other logic.
 */
package food.qokgq.cook.entity;

public class FoodModel {
    private String title;
    private String unit; // 单位
    /**
     * Kept as text rather than a number, so no arithmetic or range check is done on it here.
     */
    private String kcal; // 热量
    private String img; // 图片

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getKcal() {
        return kcal;
    }

    public void setKcal(String kcal) {
        this.kcal = kcal;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
