package magazine.cover.photo.frame.editor.magazine.Model;

/**
 * One row of an option list: its label and icon.
 */
public class OptionTool {

    private final String name;
    private final int image;

    public OptionTool(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
