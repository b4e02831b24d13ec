/*
 * Writes the measured keyboard height to the app's private "QUSHOT" preferences under
 * "height_of_keyboard".
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class Preference {
    public static void saveKeyboardHeight(Context context, int heightOfKeyboard) {
        SharedPreferences preferenceActive = context.getSharedPreferences("QUSHOT", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferenceActive.edit();
        editor.putInt("height_of_keyboard", heightOfKeyboard);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so it reports no failure.
        editor.apply();
    }
}
