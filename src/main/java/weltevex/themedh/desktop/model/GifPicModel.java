/*
 * Holds a frame's path and time and flattens both into a Parcel, so that lists of frames can
 * travel in intent extras.
 */
package weltevex.themedh.desktop.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One GIF frame: the picture file and the time it was picked. Parcelable, so frame lists travel in
 * intent extras.
 */
public class GifPicModel implements Parcelable {

    private String path;
    private long time;

    public GifPicModel(String path, long time) {
        this.path = path;
        this.time = time;
    }

    /**
     * Reads in the order writeToParcel writes, path then time; changing only one of the two orders
     * garbles every frame.
     */
    protected GifPicModel(Parcel in) {
        path = in.readString();
        time = in.readLong();
    }

    public String getPath() {
        return path;
    }

    public long getTime() {
        return time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeLong(time);
    }

    /**
     * Android looks up this static CREATOR field to rebuild frames and arrays of frames from a
     * Parcel.
     */
    public static final Creator<GifPicModel> CREATOR = new Creator<GifPicModel>() {
        @Override
        public GifPicModel createFromParcel(Parcel in) {
            return new GifPicModel(in);
        }

        @Override
        public GifPicModel[] newArray(int size) {
            return new GifPicModel[size];
        }
    };
}
