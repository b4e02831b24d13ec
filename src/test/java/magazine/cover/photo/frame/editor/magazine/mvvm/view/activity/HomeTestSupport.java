/*
 * Helpers shared by the home and premium screen tests. Each screen class is looked up by name at
 * run time, so a screen that can't be loaded skips the test through a JUnit assumption instead of
 * failing it. Activities are built through the whole Robolectric lifecycle, and public static
 * fields are written by reflection. Taps reset the click throttle first, and views are laid out so
 * lists bind their rows. A typical test starts the content server, points the app at it, then
 * starts a screen and alternates taps with `idle` or `waitFor`.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.sun.net.httpserver.HttpServer;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import org.junit.Assume;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Shared steps of the home and premium screen tests. Screens not in the build yet skip the test. */
final class HomeTestSupport {
  static final String PKG = "magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.";

  private HomeTestSupport() {}

  /**
   * A name with a dot is used as a full class name; any other name gets `PKG` in front, so
   * "MainHomeActivity" becomes `PKG + "MainHomeActivity"`. `assumeNoException` throws for a
   * non-null exception, so the `return null` only satisfies the compiler.
   */
  static Class<?> cls(String name) {
    try {
      return Class.forName(name.contains(".") ? name : PKG + name);
    } catch (ClassNotFoundException e) {
      Assume.assumeNoException(name + " is not in the build yet", e);
      return null;
    }
  }

  @SuppressWarnings("unchecked")
  static Activity start(String screen, Intent intent) {
    // AppConst reads getExternalMediaDirs()[0]: give the test device a shared volume.
    if (org.robolectric.RuntimeEnvironment.getApplication().getExternalMediaDirs().length == 0) {
      // The guard adds the media volume only when none exists, so several starts in one test don't
      // add a second one.
      org.robolectric.shadows.ShadowEnvironment.addExternalDir("media");
    }
    Class<? extends Activity> c = (Class<? extends Activity>) cls(screen);
    return Robolectric.buildActivity(c, intent).setup().get();
  }

  static void setStatic(String className, String field, Object value) throws Exception {
    // `getField` finds only public fields, and `set(null, …)` needs a static one; a primitive
    // field takes the boxed value, e.g. `-1000L` for a `long`.
    cls(className).getField(field).set(null, value);
  }

  /** UtilLib.isClickAllowed lets one tap through per second of the (test) clock. */
  static Intent tap(Activity activity, View view) throws Exception {
    // Puts the last allowed click a second before clock zero, so the throttle lets this click
    // through even early on the test clock.
    setStatic("magazine.util.UtilLib", "lastClickTime", -1000L);
    view.performClick();
    idle();
    // Consumes the intent; returns null when the click started nothing.
    return Shadows.shadowOf(activity).getNextStartedActivity();
  }

  static Intent tap(Activity activity, int id) throws Exception {
    return tap(activity, activity.findViewById(id));
  }

  static void idle() {
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

  /** Runs the main looper until done (network answers, billing callbacks), at most 10 s. */
  static void waitFor(BooleanSupplier done) throws InterruptedException {
    // At most 200 rounds of 50 ms sleep, about 10 s. A timeout does not fail here, so callers
    // assert the condition afterwards.
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      idle();
      Thread.sleep(50);
    }
    // Runs the tasks posted by whatever met the condition.
    idle();
  }

  static void layout(View v) {
    // Exact specs force a 1080×1920 size. Without measure and layout, a RecyclerView creates no
    // holders and `findViewHolderForAdapterPosition` returns null.
    v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    v.layout(0, 0, 1080, 1920);
  }

  /** The content server stand-in (stubs/server, default package). */
  static HttpServer startContentServer() throws Exception {
    // Port 0 lets the system pick a free port; callers read it back from `getAddress().getPort()`.
    return (HttpServer) Class.forName("ContentServer").getMethod("start", int.class, java.nio.file.Path.class)
        .invoke(null, 0, Paths.get("stubs/server/content"));
  }

  static void config(String key, Object value) {
    android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
    android.content.SharedPreferences.Editor e =
        app.getSharedPreferences(app.getPackageName() + "_preferences", android.content.Context.MODE_PRIVATE).edit();
    // The value's type picks the putter: an `Integer` uses `putInt`, a `Boolean` uses
    // `putBoolean`, and anything else is cast to `String`, which throws `ClassCastException` for
    // other types.
    if (value instanceof Integer) e.putInt(key, (Integer) value);
    else if (value instanceof Boolean) e.putBoolean(key, (Boolean) value);
    else e.putString(key, (String) value);
    // `commit` writes synchronously, so a screen started right after reads the value.
    e.commit();
  }
}
