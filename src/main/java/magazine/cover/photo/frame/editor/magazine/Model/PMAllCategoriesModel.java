package magazine.cover.photo.frame.editor.magazine.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the offline categories model that PMMainBackgroundFragment parses from the stored
 * "offlineData" JSON. Only the background entries and their counts are read.
 */
public class PMAllCategoriesModel {

    @Expose
    @SerializedName("background")
    private List<Background> background = new ArrayList<>();

    public List<Background> getBackground() {
        return background;
    }

    public static class Background {
        @Expose
        @SerializedName("count")
        private String count;

        /**
         * Sent as text, like ListSticker's count; the fragment parses it.
         */
        public String getCount() {
            return count;
        }
    }
}
