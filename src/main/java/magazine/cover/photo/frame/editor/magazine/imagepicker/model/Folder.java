package magazine.cover.photo.frame.editor.magazine.imagepicker.model;

import java.util.ArrayList;

/**
 * A gallery folder (MediaStore bucket) and the images it holds.
 */
public class Folder {

    private final String name;
    private final ArrayList<Image> images = new ArrayList<>();

    public Folder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Image> getImages() {
        return images;
    }
}
