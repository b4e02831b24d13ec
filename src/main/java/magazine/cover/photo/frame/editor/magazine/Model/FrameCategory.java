package magazine.cover.photo.frame.editor.magazine.Model;

/**
 * One frame category of the /api/frame list: its cover image, title, folder on the server, number
 * of frames, aspect ratio and collage values. Field names match the JSON keys.
 */
public class FrameCategory {
    public String title;
    public String image;
    public String folder;
    public String frame_number;
    public String ratio;
    public int collage_num;
    public int collage_type;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getFolder() {
        return folder;
    }

    public String getFrame_number() {
        return frame_number;
    }

    public String getRatio() {
        return ratio;
    }

    public int getCollage_num() {
        return collage_num;
    }

    public int getCollage_type() {
        return collage_type;
    }
}
