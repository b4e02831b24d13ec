/*
 * Pairs a font's folder and name, parsed from JSON keys, with a File reference that has no JSON
 * mapping. The File stays null until a caller sets it with setFile.
 */
package magazine.cover.photo.frame.editor.magazine.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;

public class PMFontModel {

    @Expose
    @SerializedName("folder")
    private String folder;

    private File file;

    @Expose
    @SerializedName("name")
    private String name;

    public File getFile() {
        return this.file;
    }

    public String getFolder() {
        return this.folder;
    }

    public String getName() {
        return this.name;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public void setName(String name) {
        this.name = name;
    }

}
