/*
 * Plain data holder in which a category carries its posters and each poster carries its templates,
 * through the nested Poster and Template classes. The lists start empty rather than null. The
 * getters return the held list itself, so changes made through it change the object.
 */
package magazine.cover.photo.frame.editor.magazine.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * One poster category of /api/get-all-categories: its name and posters; each poster has its
 * thumbnail, size, pro flag (1 = pro) and the templates that open it in the editor.
 */
public class AllCategoryMagazine {

    private int id;
    private String categoryName;
    /**
     * Starts as an empty list, so a category that is never filled in returns an empty list, not
     * null.
     */
    private List<Poster> posters = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<Poster> getPosters() {
        return posters;
    }

    public static class Poster {
        private String posterImage;
        private int isPro;
        private int width;
        private int height;
        private List<Template> template = new ArrayList<>();

        public String getPosterImage() {
            return posterImage;
        }

        public int getIsPro() {
            return isPro;
        }

        /**
         * The only setter on Poster, which lets callers change the pro flag after loading.
         */
        public void setIsPro(int isPro) {
            this.isPro = isPro;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public List<Template> getTemplate() {
            return template;
        }
    }

    public static class Template {
        private int id;
        private String ratio;
        private String backgroundImage;

        public int getId() {
            return id;
        }

        public String getRatio() {
            return ratio;
        }

        public String getBackgroundImage() {
            return backgroundImage;
        }
    }
}
