/*
 * Holds the picker's settings in plain fields behind getters and setters and carries them through
 * a Parcel. The Parcel constructor must read exactly what writeToParcel writes, in the same order:
 * seven colour strings, one twelve-slot boolean array, five text strings, maxCount, requestCode,
 * the SavePath and the selected images. Adding a field means changing both in step. The Int colour
 * getters turn the stored strings into colour ints, each with its own fallback when the string is
 * null or empty.
 */
package magazine.cover.photo.frame.editor.magazine.imagepicker.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Picker settings built by ImagePicker and passed to ImagePickerActivity as the
 * "ImagePickerConfig" extra. Colours are "#rrggbb" strings.
 */
public class Config implements Parcelable {

    /**
     * Colour strings stay null until set and are only parsed when an Int getter is called.
     */
    private String toolbarColor;
    private String toolbarTitleColor;
    private String statusBarColor;
    private String toolbarIconColor;
    private String progressColor;
    private String backgroundColor;
    private String doneTextColor;
    /**
     * Every flag defaults to false.
     */
    private boolean cameraOnly;
    private boolean multiSelect;
    private boolean folderMode;
    private boolean showCamera;
    private boolean showGif;
    private boolean showFolderArrow;
    private boolean finishOnSelect;
    private boolean showCounter;
    private boolean keepScreenOn;
    private boolean showSelectedImages;
    private boolean alwaysShowDoneButton;
    private String folderTitle;
    private String title;
    private String doneButtonTitle;
    private String limitMessage;
    private String defaultFolderName;
    /**
     * Integer.MAX_VALUE means no effective limit on the number selected until setMaxCount is
     * called.
     */
    private int maxCount = Integer.MAX_VALUE;
    private int requestCode;
    private SavePath savePath;
    /**
     * Starts empty; getSelectedImages returns this same list, so changes to it alter the config.
     */
    private ArrayList<Image> selectedImages = new ArrayList<>();

    public Config() {
    }

    protected Config(Parcel in) {
        toolbarColor = in.readString();
        toolbarTitleColor = in.readString();
        statusBarColor = in.readString();
        toolbarIconColor = in.readString();
        progressColor = in.readString();
        backgroundColor = in.readString();
        doneTextColor = in.readString();
        // The array length must match the twelve written, or readBooleanArray throws; slot 11 is
        // written false and never read.
        boolean[] flags = new boolean[12];
        in.readBooleanArray(flags);
        cameraOnly = flags[0];
        multiSelect = flags[1];
        folderMode = flags[2];
        showCamera = flags[3];
        showGif = flags[4];
        showFolderArrow = flags[5];
        finishOnSelect = flags[6];
        showCounter = flags[7];
        keepScreenOn = flags[8];
        showSelectedImages = flags[9];
        alwaysShowDoneButton = flags[10];
        folderTitle = in.readString();
        title = in.readString();
        doneButtonTitle = in.readString();
        limitMessage = in.readString();
        defaultFolderName = in.readString();
        // Read as ints in the same order they were written, maxCount before requestCode.
        maxCount = in.readInt();
        requestCode = in.readInt();
        // SavePath's class loader is needed to rebuild the object; a null savePath round-trips as
        // null.
        savePath = in.readParcelable(SavePath.class.getClassLoader());
        // Rebuilt through Image.CREATOR in the order writeTypedList wrote them.
        selectedImages = in.createTypedArrayList(Image.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format that Config(Parcel) reads back field for field.
        dest.writeString(toolbarColor);
        dest.writeString(toolbarTitleColor);
        dest.writeString(statusBarColor);
        dest.writeString(toolbarIconColor);
        dest.writeString(progressColor);
        dest.writeString(backgroundColor);
        dest.writeString(doneTextColor);
        // The trailing false pads the array to the twelve slots the reader expects.
        dest.writeBooleanArray(new boolean[]{cameraOnly, multiSelect, folderMode, showCamera, showGif,
                showFolderArrow, finishOnSelect, showCounter, keepScreenOn, showSelectedImages,
                alwaysShowDoneButton, false});
        dest.writeString(folderTitle);
        dest.writeString(title);
        dest.writeString(doneButtonTitle);
        dest.writeString(limitMessage);
        dest.writeString(defaultFolderName);
        dest.writeInt(maxCount);
        dest.writeInt(requestCode);
        dest.writeParcelable(savePath, flags);
        dest.writeTypedList(selectedImages);
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so the contents mask is 0.
        return 0;
    }

    /**
     * Android finds this static CREATOR by name to rebuild a Config from a Parcel.
     */
    public static final Creator<Config> CREATOR = new Creator<Config>() {
        @Override
        public Config createFromParcel(Parcel in) {
            return new Config(in);
        }

        @Override
        public Config[] newArray(int size) {
            return new Config[size];
        }
    };

    /**
     * Null or empty gives the fallback; anything else goes to Color.parseColor, which throws
     * IllegalArgumentException for text it cannot read, so "#ff0000" yields 0xFFFF0000 but a
     * malformed string stops the caller.
     */
    private static int parseColor(String color, int fallback) {
        return TextUtils.isEmpty(color) ? fallback : Color.parseColor(color);
    }

    public int getStatusBarColorInt() {
        // Falls back to black when no status bar colour is set.
        return parseColor(statusBarColor, Color.BLACK);
    }

    public int getProgressColorInt() {
        // Progress falls back to blue, unlike the black of the status bar.
        return parseColor(progressColor, Color.BLUE);
    }

    public int getToolbarColorInt() {
        // Toolbar background falls back to white, while its title and icon colours fall back to
        // black.
        return parseColor(toolbarColor, Color.WHITE);
    }

    public int getToolbarTitleColorInt() {
        return parseColor(toolbarTitleColor, Color.BLACK);
    }

    public int getToolbarIconColorInt() {
        return parseColor(toolbarIconColor, Color.BLACK);
    }

    public int getDoneTextColorInt() {
        return parseColor(doneTextColor, Color.BLACK);
    }

    /**
     * Plain accessors with no validation: setters store values as given, including null strings or
     * a negative maxCount.
     */
    public String getToolbarColor() { return toolbarColor; }
    public void setToolbarColor(String v) { toolbarColor = v; }
    public String getToolbarTitleColor() { return toolbarTitleColor; }
    public void setToolbarTitleColor(String v) { toolbarTitleColor = v; }
    public String getStatusBarColor() { return statusBarColor; }
    public void setStatusBarColor(String v) { statusBarColor = v; }
    public String getToolbarIconColor() { return toolbarIconColor; }
    public void setToolbarIconColor(String v) { toolbarIconColor = v; }
    public String getProgressColor() { return progressColor; }
    public void setProgressColor(String v) { progressColor = v; }
    public String getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(String v) { backgroundColor = v; }
    public String getDoneTextColor() { return doneTextColor; }
    public void setDoneTextColor(String v) { doneTextColor = v; }
    public boolean isCameraOnly() { return cameraOnly; }
    public void setCameraOnly(boolean v) { cameraOnly = v; }
    public boolean isMultiSelect() { return multiSelect; }
    public void setMultiSelect(boolean v) { multiSelect = v; }
    public boolean isFolderMode() { return folderMode; }
    public void setFolderMode(boolean v) { folderMode = v; }
    public boolean isShowCamera() { return showCamera; }
    public void setShowCamera(boolean v) { showCamera = v; }
    public boolean isShowGif() { return showGif; }
    public void setShowGif(boolean v) { showGif = v; }
    public boolean isShowFolderArrow() { return showFolderArrow; }
    public void setShowFolderArrow(boolean v) { showFolderArrow = v; }
    public boolean isFinishOnSelect() { return finishOnSelect; }
    public void setFinishOnSelect(boolean v) { finishOnSelect = v; }
    public boolean isShowCounter() { return showCounter; }
    public void setShowCounter(boolean v) { showCounter = v; }
    public boolean isKeepScreenOn() { return keepScreenOn; }
    public void setKeepScreenOn(boolean v) { keepScreenOn = v; }
    public boolean isShowSelectedImages() { return showSelectedImages; }
    public void setShowSelectedImages(boolean v) { showSelectedImages = v; }
    public boolean isAlwaysShowDoneButton() { return alwaysShowDoneButton; }
    public void setAlwaysShowDoneButton(boolean v) { alwaysShowDoneButton = v; }
    public String getFolderTitle() { return folderTitle; }
    public void setFolderTitle(String v) { folderTitle = v; }
    public String getTitle() { return title; }
    public void setTitle(String v) { title = v; }
    public String getDoneButtonTitle() { return doneButtonTitle; }
    public void setDoneButtonTitle(String v) { doneButtonTitle = v; }
    public String getLimitMessage() { return limitMessage; }
    public void setLimitMessage(String v) { limitMessage = v; }
    public String getDefaultFolderName() { return defaultFolderName; }
    public void setDefaultFolderName(String v) { defaultFolderName = v; }
    public int getMaxCount() { return maxCount; }
    public void setMaxCount(int v) { maxCount = v; }
    public int getRequestCode() { return requestCode; }
    public void setRequestCode(int v) { requestCode = v; }
    public SavePath getSavePath() { return savePath; }
    public void setSavePath(SavePath v) { savePath = v; }
    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<Image> getSelectedImages() { return selectedImages; }
    /**
     * Replaces the list; a null here is written to the Parcel as a null list and read back as
     * null.
     */
    public void setSelectedImages(ArrayList<Image> v) { selectedImages = v; }
}
