/*
 * Returns the app's own external files directory, which Android may return as null when shared
 * storage is not available.
 */
package magazine.cover.photo.frame.editor.magazine.ui.utils;

import android.content.Context;

import java.io.File;

public class PMConfigure {

    public static File getExternalDirectory(Context context) {
        return context.getExternalFilesDir(null);
    }


}
