/*
 * Immutable pair of a location string and a flag telling whether it is a complete path, carried
 * through a Parcel inside Config.
 */
package magazine.cover.photo.frame.editor.magazine.imagepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where camera pictures go: a folder name under Pictures, or a full path when isFullPath.
 */
public class SavePath implements Parcelable {

    private final String path;
    private final boolean isFullPath;

    public SavePath(String path, boolean isFullPath) {
        this.path = path;
        this.isFullPath = isFullPath;
    }

    protected SavePath(Parcel in) {
        path = in.readString();
        // Any nonzero byte reads as true; the writer uses 1 for true and 0 for false, after the
        // path string.
        isFullPath = in.readByte() != 0;
    }

    public String getPath() {
        return path;
    }

    public boolean isFullPath() {
        return isFullPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The path must stay first to match the Parcel constructor's read order.
        dest.writeString(path);
        dest.writeByte((byte) (isFullPath ? 1 : 0));
    }

    public static final Creator<SavePath> CREATOR = new Creator<SavePath>() {
        @Override
        public SavePath createFromParcel(Parcel in) {
            return new SavePath(in);
        }

        @Override
        public SavePath[] newArray(int size) {
            return new SavePath[size];
        }
    };
}
