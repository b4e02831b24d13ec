/*
 * Base activity that pins font scale at 1.0, so the system text-size setting is ignored. It also
 * clears its view hierarchy through ViewUtils before destruction.
 */
package magazine.libsticker;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import magazine.util.ViewUtils;

public class BaseActivityLibSticker extends FragmentActivity {

    @Override
    public void attachBaseContext(Context context) {
        // The copied configuration is applied before super.attachBaseContext, so resources load
        // with the override already in place.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window.FEATURE_NO_TITLE must be requested before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void onDestroy() {
        ViewUtils.clearActivityViews(this);

        super.onDestroy();

    }
}
