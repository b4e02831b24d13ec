/*
 * Extends the crop library's AspectRatio with a display name and two int values, one for the
 * unselected state and one for the selected state. The constructor takes the unselected value
 * before the selected one. Only the name can be changed after construction.
 */
package magazine.cover.photo.frame.editor.magazine.Model;

import com.steelkiwi.cropiwa.AspectRatio;

public class RatioModel extends AspectRatio {
    private String name;
    private int selectedIem;
    private int unselectItem;

    public RatioModel(int width, int height, int unselectItem, int selectedIem, String name) {
        super(width, height);
        this.selectedIem = selectedIem;
        this.unselectItem = unselectItem;
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public int getSelectedIem() {
        return this.selectedIem;
    }

    public int getUnselectItem() {
        return this.unselectItem;
    }

    public void setName(String name) {
        this.name = name;
    }
}
