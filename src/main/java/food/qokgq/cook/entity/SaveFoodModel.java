/*
 * Parcelable string record of image, title, kcal, unit and url that can pass between Android
 * components. The public constructor sets every field except unit, which stays null until setUnit
 * is called. writeToParcel and the Parcel constructor share one field order, so an instance
 * survives the round trip unchanged.
 */
package food.qokgq.cook.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SaveFoodModel implements Parcelable {
    private String title; // 标题
    private String unit; // 单位
    private String kcal; // 热量
    private String url;
    private String img; // 图片地址

    /**
     * Must read in the exact order that writeToParcel writes: img, title, kcal, unit, url.
     */
    protected SaveFoodModel(Parcel in) {
        img = in.readString();
        title = in.readString();
        kcal = in.readString();
        unit = in.readString();
        url = in.readString();
    }

    /**
     * Arguments come in the order img, title, kcal, url, and unit is not taken here.
     */
    public SaveFoodModel(String img, String title, String kcal, String url) {
        this.img = img;
        this.title = title;
        this.kcal = kcal;
        this.url = url;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<SaveFoodModel> CREATOR = new Creator<SaveFoodModel>() {
        @Override
        public SaveFoodModel createFromParcel(Parcel in) {
            return new SaveFoodModel(in);
        }

        @Override
        public SaveFoodModel[] newArray(int size) {
            return new SaveFoodModel[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a unit that was never set comes back as null after the
        // round trip.
        dest.writeString(img);
        dest.writeString(title);
        dest.writeString(kcal);
        dest.writeString(unit);
        dest.writeString(url);
    }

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
