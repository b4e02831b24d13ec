package magazine.cover.photo.frame.editor.magazine.Model;

import android.content.Context;

import com.android.launcher3.R;

import java.util.ArrayList;
import java.util.List;

public class DataGenerator {

    /**
     * The languages of the language screen, each in its own script, in the order of
     * LanguageActivity's position-to-locale map (0 = English ... 19 = Vietnamese).
     */
    public static List<OptionTool> getLanguagesOption(Context context) {
        String[] names = {"English", "Afrikaans", "ગુજરાતી", "中文", "Deutsch", "Español", "Français",
                "हिन्दी", "Bahasa Indonesia", "Italiano", "日本語", "한국어", "Bahasa Melayu", "Nederlands",
                "Português", "Română", "Русский", "Svenska", "ไทย", "Tiếng Việt"};
        List<OptionTool> options = new ArrayList<>();
        for (String name : names) {
            options.add(new OptionTool(name, R.drawable.ic_language_flag));
        }
        return options;
    }
}
