// Stand-in for the launcher host (the home-screen activity the app ships, not in this tree): a home activity with nothing on it.
package magazine.cover.photo.frame.editor;

import android.app.Activity;

public class LawnchairLauncher extends Activity {
}
