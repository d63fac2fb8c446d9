/*
 * Record with an id, title, image, description, type and content. LitePal can persist it through
 * LitePalSupport, and it can pass between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the fields in exactly the same order. The setters return this
 * so calls can be chained.
 */
package food.qokgq.cook.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport  implements Parcelable {
    private Long id;
    private String title; // 标题
    private String img;  // 图片地址
    private String miaoshu;  // 描述
    private String type;  // 类型
    private String content;  // 内容
    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A marker byte records whether id is null, since writeLong cannot take null: 0 means
        // null, and 1 means a long follows.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        // The order here is img, title, content, miaoshu, type, which differs from the declaration
        // order. The Parcel constructor reads in this same order, so changing only one side would
        // put values into the wrong fields.
        dest.writeString(img);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(miaoshu);
        dest.writeString(type);
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<DataModel> CREATOR = new Creator<DataModel>() {
        @Override
        public DataModel createFromParcel(Parcel in) {
            return new DataModel(in);
        }

        @Override
        public DataModel[] newArray(int size) {
            return new DataModel[size];
        }
    };

    public Long getId() {
        return id;
    }
    public String getImg() {
        return img;
    }
    public String getMiaoshu() {
        return miaoshu;
    }
    public String getTitle() {
        return title;
    }
    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public DataModel setContent(String content) {
        this.content = content;
        return this;
    }

    public DataModel setId(Long id) {
        this.id = id;
        return this;
    }

    public DataModel setImg(String img) {
        this.img = img;
        return this;
    }

    public DataModel setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
        return this;
    }

    public DataModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public DataModel setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * Empty constructor for callers that fill the fields with the chained setters.
     */
    public DataModel() {
    }

    protected DataModel(Parcel in) {
        // Reads the marker written first by writeToParcel, and reads a long only when the marker
        // is nonzero.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        img = in.readString();
        title = in.readString();
        content = in.readString();
        miaoshu = in.readString();
        type = in.readString();
    }
}
