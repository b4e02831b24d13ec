package magazine.cover.photo.frame.editor;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: resolves the MAIN/LAUNCHER activity from the manifest, starts it, prints the texts on screen and saves
 * target/screenshots/step-0.png, following each activity it starts; then taps each view named in -Dtap=id1,id2,...
 * (id names of the app's R) in turn, following each activity a tap starts, and shows every next screen the same way. -Dwait=SECONDS (default 5) is the
 * time let pass on the main looper after each step. The device is online (OnlineApp, robolectric.properties);
 * -Dhome=PACKAGE makes another app's home screen the default home. Not matched by surefire's includes; run it with
 *   mvn -B -q test-compile exec:exec@start [-Dtap=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

  @Test
  public void start() throws Exception {
    android.content.Context ctx = RuntimeEnvironment.getApplication();
    ShadowEnvironment.addExternalDir(new File(System.getProperty("screenshot.dir", "target/screenshots"), "../device-storage").getPath());
    String server = System.getProperty("server", "").trim();
    if (!server.isEmpty()) pointAppDataAt(ctx, server.replaceAll("/+$", ""));
    String home = System.getProperty("home", "").trim();
    if (!home.isEmpty()) makeDefaultHome(ctx, home);
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
    List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(launch, 0);
    if (found.isEmpty()) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
    Activity current = open(launch.setClassName(ctx, found.get(0).activityInfo.name));
    int step = 0;
    show(current, step);
    for (Activity next = follow(); next != null; next = follow()) show(current = next, ++step);
    String taps = System.getProperty("tap", "").trim();
    for (String id : taps.isEmpty() ? new String[0] : taps.split(",")) {
      View target = find(current, id.trim());
      if (target == null) throw new AssertionError("no view @id/" + id + " on " + current.getClass().getName());
      System.out.println("tap @id/" + id);
      target.performClick();
      settle();
      show(current, ++step);
      for (Activity next = follow(); next != null; next = follow()) show(current = next, ++step);
    }
  }

  /** The activity the last step started, opened, or null where it started none. */
  private static Activity follow() throws ClassNotFoundException {
    Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    return next != null && next.getComponent() != null ? open(next) : null;
  }

  /**
   * -Dserver=URL: the stored app_data (README "Local content server") names that server, in the prefs file that
   * LawnchairApp gives AppDataUtils.initAdsSdk (the package name + "_preferences"); read at the splash. The remote
   * config setting names it too.
   * -Dads=placement1,... turns those ad placements on (ads_all_data's show_key_of_ads).
   */
  static void pointAppDataAt(android.content.Context ctx, String base) throws Exception {
    org.json.JSONObject on = new org.json.JSONObject();
    for (String p : System.getProperty("ads", "").split(",")) if (!p.isBlank()) on.put(p.trim(), true);
    String appData = new org.json.JSONObject().put("app_id", 1).put("store_id", 1)
        .put("ads_all_data", new org.json.JSONObject().put("show_key_of_ads", on))
        .put("domain", base).put("api_key", "local-content-key")
        .put("store_domain", base + "/").put("store_api_key", "local-store-key")
        .put("border_count", 4).put("overlay_count", 4).put("texture_count", 4)
        .put("filmy_overlay_count", 4).put("filter_count", 4).put("scratches_count", 4).toString();
    ctx.getSharedPreferences(ctx.getPackageName() + "_preferences", 0).edit().putString("app_data", appData)
        .putString(FirebaseRemoteConfig.BASE_URL_KEY, base + "/").commit();
  }

  /** -Dhome=PACKAGE: that app has a home screen, and the user chose it as the default home. */
  private static void makeDefaultHome(android.content.Context ctx, String pkg) {
    ComponentName home = new ComponentName(pkg, pkg + ".Home");
    IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
    filter.addCategory(Intent.CATEGORY_HOME);
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    Shadows.shadowOf(ctx.getPackageManager()).addActivityIfNotPresent(home);
    Shadows.shadowOf(ctx.getPackageManager()).addIntentFilterForActivity(home, filter);
    ctx.getPackageManager().addPreferredActivity(filter, IntentFilter.MATCH_CATEGORY_EMPTY, null, home);
  }

  private static Activity open(Intent intent) throws ClassNotFoundException {
    @SuppressWarnings("unchecked")
    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    Activity a = Robolectric.buildActivity(cls, intent).setup().get();
    settle();
    return a;
  }

  /** -Dwait seconds, in real time as well, so that loads on background threads come back in between. */
  private static void settle() {
    for (long i = Long.getLong("wait", 5) * 10; i > 0; i--) {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      try { Thread.sleep(100); } catch (InterruptedException e) { return; }
    }
  }

  /** The view with that id name on the showing dialog, else on the activity. */
  private static View find(Activity a, String name) {
    int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
    if (id == 0) return null;
    Dialog d = ShadowDialog.getLatestDialog();
    View v = d != null && d.isShowing() ? d.findViewById(id) : null;
    return v != null ? v : a.findViewById(id);
  }

  private static void show(Activity a, int step) throws Exception {
    View decor = a.getWindow().getDecorView();
    System.out.println("Screen " + step + ": " + a.getClass().getName());
    for (String t : ScreenDump.visibleTexts(decor)) System.out.println("  text: " + t);
    Dialog d = ShadowDialog.getLatestDialog();
    if (d != null && d.isShowing()) {
      System.out.println("  dialog: " + d.getClass().getName());
      for (String t : ScreenDump.visibleTexts(d.getWindow().getDecorView())) System.out.println("    text: " + t);
      screenshot(d.getWindow().getDecorView(), "step-" + step + "-dialog.png");
    }
    screenshot(decor, "step-" + step + ".png");
  }

  private static void screenshot(View decor, String name) throws Exception {
    Bitmap bmp = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bmp));
    File out = new File(System.getProperty("screenshot.dir", "target/screenshots"), name);
    out.getParentFile().mkdirs();
    try (FileOutputStream os = new FileOutputStream(out)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, os); }
    System.out.println("  screenshot: " + out.getAbsolutePath());
  }

  public static void main(String[] args) {
    Result r = JUnitCore.runClasses(StartScreen.class);
    r.getFailures().forEach(f -> System.err.println(f.getTrace()));
    System.exit(r.wasSuccessful() ? 0 : 1); // Robolectric leaves non-daemon threads behind
  }
}
