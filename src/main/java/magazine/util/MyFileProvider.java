/*
 * Extends FileProvider unchanged; onCreate only delegates to the parent.
 */
package magazine.util;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        return super.onCreate();
    }
}
