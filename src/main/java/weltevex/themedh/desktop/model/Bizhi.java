/*
 * Wallpaper record that LitePal can persist and that can be passed as an Android Parcelable. The
 * Parcel constructor and writeToParcel move the same fields in the same order, and CREATOR hands
 * that constructor to the platform. getlist builds a fixed set of sample entries, and the flags
 * islike, iscollection, isdownload and isset start at 0 on each new instance.
 */
package weltevex.themedh.desktop.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * Entity class - Bizhi 壁纸分类
id,  ID
type1,  主类型
type2,  子类型
title,  标题
smallpicture,  小图
bigpicture,  大图
tags,  标签
dynamic,  是否动图
like,  总点赞
islike  用户是否点赞
collection,  总收藏
iscollection  用户是否收藏
downloadnum,  总下载
isdownload  用户是否下载
 */
public class Bizhi extends LitePalSupport implements Parcelable  {

    /**
     * Public mutable fields are used directly. Each field written in writeToParcel must keep the
     * same position in the Parcel constructor.
     */
    public long id;
    public String type1;
    public String type2;
    public String title;
    public String smallpicture;
    public String bigpicture;
    public String tags;
    public String time;
    public int dynamic;
    public int like;
    public int islike = 0;
    public int collection;
    public int iscollection = 0;
    public int downloadnum;
    public int isdownload = 0;
    public int isset = 0; //是否设置
    /**
     * This is boxed, so it can be null, and it is the only field that needs a null guard when
     * parcelled.
     */
    public Long lljl;

    public Bizhi() {
    }

    /**
     * Sets only title and bigpicture, leaving id and counters at 0 and the other strings null;
     * getlist relies on it.
     */
    public Bizhi(String title, String bigpicture) {
        this.title = title;
        this.bigpicture = bigpicture;
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them, so reordering or adding a field
     * on only one side shifts every later value.
     */
    protected Bizhi(Parcel in) {
        id = in.readLong();
        type1 = in.readString();
        type2 = in.readString();
        title = in.readString();
        smallpicture = in.readString();
        bigpicture = in.readString();
        tags = in.readString();
        dynamic = in.readInt();
        like = in.readInt();
        islike = in.readInt();
        collection = in.readInt();
        iscollection = in.readInt();
        downloadnum = in.readInt();
        isdownload = in.readInt();
        isset = in.readInt();
        // readLong always yields a number, so a null lljl that was written as 0 comes back as 0,
        // not null.
        lljl = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(type1);
        dest.writeString(type2);
        dest.writeString(title);
        dest.writeString(smallpicture);
        dest.writeString(bigpicture);
        dest.writeString(tags);
        dest.writeInt(dynamic);
        dest.writeInt(like);
        dest.writeInt(islike);
        dest.writeInt(collection);
        dest.writeInt(iscollection);
        dest.writeInt(downloadnum);
        dest.writeInt(isdownload);
        dest.writeInt(isset);
        // lljl is unset on new instances
        dest.writeLong(lljl != null ? lljl : 0L);
    }

    public static final Creator<Bizhi> CREATOR = new Creator<Bizhi>() {
        @Override
        public Bizhi createFromParcel(Parcel in) {
            return new Bizhi(in);
        }

        @Override
        public Bizhi[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new Bizhi[size];
        }
    };

    /**
     * Builds a new four-entry list on every call, with only title and picture URL set. Nothing is
     * saved through LitePal.
     */
    public static List<Bizhi> getlist() {
        List<Bizhi> list = new ArrayList<>();
        list.add(new Bizhi("明星", "https://mobile-img-baofun.zhhainiao.com/pcwallpaper_ugc_mobile/live/dc389a90399b1ba1e2fff82e0f66638c_preview.jpg"));
        list.add(new Bizhi("动物", "https://mobile-img-baofun.zhhainiao.com/pcwallpaper_ugc_mobile/live/9ea73a229f8734cbb99f41cb117234c5_preview.jpg"));
        list.add(new Bizhi("小清新", "https://mobile-img-baofun.zhhainiao.com/pcwallpaper_ugc_mobile/live/f9ce794731830a7330643585ba19161f_preview.jpg"));
        list.add(new Bizhi("微信状态", "https://mobile-img-baofun.zhhainiao.com/pcwallpaper_ugc_mobile/live/b310821cef6fc4cafbfd2cf8af3dff95_preview.jpg"));
        return list;
    }
}
