package magazine.cover.photo.frame.editor.magazine.Model;

/**
 * One app of the store's trending-apps list: its store link and its banner path, relative to
 * the store domain's "storage/" folder.
 */
public class AllApp {

    private String appId;
    private String banner;

    public String getAppId() {
        return appId;
    }

    public String getBanner() {
        return banner;
    }
}
