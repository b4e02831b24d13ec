/*
 * Keeps frame-picker state in one lazily created instance shared across the process: frame lists,
 * recent and favourite frames, a title, a position and a selected index. Callers get it through
 * getInstance and read or replace fields through plain getters and setters. The setters store the
 * given list reference without copying it, so a later change to a caller's list shows up here too.
 * Each list stays null until its setter is called.
 */
package magazine.cover.photo.frame.editor.magazine.ui.utils;

import java.util.ArrayList;
import java.util.List;

import magazine.cover.photo.frame.editor.magazine.Model.FrameCategory;

public class DataHelper {
    public List frameList;
    public List frameItems;
    public ArrayList recentFrames;
    public ArrayList favoriteFrames;
    public String title;
    public String subtitle;
    public int index;
    public int position;
    public int selectedIndex;
    public String description;
    public int maxCount;
    public int count;
    public FrameCategory category;
    public boolean enabled;
    public String titleKey;
    /**
     * Public, so code can also read or overwrite the shared instance directly without going
     * through getInstance.
     */
    public static DataHelper instance;

    /**
     * Synchronized so that two threads calling at the same time cannot each create an instance.
     * The first call creates it, and every later call returns that same object.
     */
    public static synchronized DataHelper getInstance() {
        if (instance == null) {
            instance = new DataHelper();
        }
        return instance;
    }

    public List getFrameItems() {
        return frameItems;
    }

    public ArrayList getFavoriteFrames() {
        return favoriteFrames;
    }

    public List getFrameList() {
        return frameList;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList getRecentFrames() {
        return recentFrames;
    }

    public int getPosition() {
        return position;
    }

    public void setFrameItems(List frameItems) {
        this.frameItems = frameItems;
    }

    public void setFavoriteFrames(ArrayList favoriteFrames) {
        this.favoriteFrames = favoriteFrames;
    }

    public void setFrameList(List frameList) {
        this.frameList = frameList;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRecentFrames(ArrayList recentFrames) {
        this.recentFrames = recentFrames;
    }

    public void setPosition(int position) {
        this.position = position;
    }




}
