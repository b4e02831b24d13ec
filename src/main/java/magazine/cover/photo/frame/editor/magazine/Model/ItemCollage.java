package magazine.cover.photo.frame.editor.magazine.Model;

/**
 * The item a collage cell's container carries as its tag (CollageItemContainer.setTag).
 */
public class ItemCollage {
}
