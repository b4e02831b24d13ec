/*
 * End-to-end tests of the poster editor against a local content server. Setup starts the server
 * and points the app's domain and API key at it. It fills the static screen size and editor ratio
 * values, fetches the categories over HTTP and stores them in DataHelper as the home tab would. It
 * then taps the first template in MagazineTemplateActivity and builds PMPosterActivity from the
 * intent that tap started, waiting until the editor's text-and-sticker layer holds three children.
 * Each test works on that editor: selecting texts by touch, driving the text dialog through
 * enterText, saving through the size dialog, delivering a sticker result, pressing back, switching
 * templates or recreating. Setup writes many statics, so every test repeats the whole sequence in
 * this order.
 */
package magazine.cover.photo.frame.editor.magazine.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.android.launcher3.R;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import magazine.cover.photo.frame.editor.magazine.Model.AllCategoryMagazine;
import magazine.cover.photo.frame.editor.magazine.mvvm.repository.MainHomeRepository;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.MagazineTemplateActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PMPosterActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PhotoShareActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.cover.photo.frame.editor.magazine.ui.statics.SCREEN;
import magazine.cover.photo.frame.editor.magazine.ui.store.activities.stickers.StickerCollectionActivity;
import magazine.cover.photo.frame.editor.magazine.ui.utils.DataHelper;
import magazine.cover.photo.frame.editor.magazine.view.PMAutofitTextRel;
import magazine.cover.photo.frame.editor.magazine.view.PMResizableStickerView;
import magazine.util.SharePrefUtils;
import magazine.util.UtilLib;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Poster jobs: a see-all template opens in the editor with its texts and sticker from the server; Edit gives a text new words, Add text adds one; save -> PNG with the texts -> share screen; a store sticker lands on it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone screen: the saved poster's drawing cache fits it
public class PosterJobTest {
  /**
   * This directory is both served by the content server and read directly for the expected
   * background and sticker files; the path is relative to the test run's working directory.
   */
  static final Path CONTENT = Paths.get("stubs/server/content");
  HttpServer server;
  /**
   * Rebuilt in each setup, so every test starts from the freshly loaded first template.
   */
  PMPosterActivity editor;

  @Before
  public void openATemplateFromSeeAll() throws Exception {
    server = (HttpServer) Class.forName("ContentServer").getMethod("start", int.class, Path.class).invoke(null, 0, CONTENT);
    // Gives Robolectric an external storage directory so the poster can be saved under DCIM.
    ShadowEnvironment.addExternalDir("sdcard");
    UtilLib.lastClickTime = -1000; // static, and each test's clock starts anew
    new SharePrefUtils(RuntimeEnvironment.getApplication());
    // The same key is sent by post in its Api-key header.
    SharePrefUtils.putString(MagazineConstant.apiKeyName, "local-content-key");
    MagazineConstant.domainValue = "http://127.0.0.1:" + server.getAddress().getPort();
    // The display comes from the @Config qualifiers: 360x640 dp at xxhdpi, a scale of 3, so
    // 1080x1920 pixels.
    SCREEN.width = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
    SCREEN.height = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;
    // Computed by the repository from the same resources; the first value of the pair is stored as
    // height and the second as width.
    kotlin.Pair<Integer, Integer> room = new MainHomeRepository(RuntimeEnvironment.getApplication()).getAvailableSize();
    MagazineConstant.ratioHeight = room.getFirst(); // the room Home leaves for the editor's scaling of template texts
    MagazineConstant.ratioWidth = room.getSecond();
    // what the home tab leaves in DataHelper: the categories, and the posters of the one whose "see all" was tapped
    String data = new JSONObject(post("/api/get-all-categories", "package_name=test")).getString("data");
    AllCategoryMagazine[] categories = new Gson().fromJson(data, AllCategoryMagazine[].class);
    DataHelper.getInstance().setFrameItems(new ArrayList<>(Arrays.asList(categories)));
    // Only the first category's posters go into the frame list, matching the category name passed
    // to MagazineTemplateActivity below.
    DataHelper.getInstance().setFrameList(new ArrayList<>(categories[0].getPosters()));

    MagazineTemplateActivity templates = Robolectric.buildActivity(MagazineTemplateActivity.class,
        new Intent().putExtra("mCategoryName", categories[0].getCategoryName())).setup().get();
    RecyclerView grid = templates.findViewById(R.id.rcTemplates);
    // Measured and laid out at 1080x1920 so that position 0 has a view holder to click.
    grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    grid.layout(0, 0, 1080, 1920);
    grid.findViewHolderForAdapterPosition(0).itemView.performClick();
    // The editor starts only after delayed work following the tap, so the test polls for the
    // started intent.
    waitFor(() -> shadowOf(templates).peekNextStartedActivity() != null);
    Intent open = shadowOf(templates).getNextStartedActivity();
    assertEquals(PMPosterActivity.class.getName(), open.getComponent().getClassName());
    editor = Robolectric.buildActivity(PMPosterActivity.class, open).setup().get();
    ViewGroup layer = editor.findViewById(R.id.txt_stkr_rel);
    // Three children means the template's two texts and its one sticker, as the first test counts
    // them.
    waitFor(() -> layer.getChildCount() == 3);
  }

  @After
  public void stopServer() {
    // stop(0) shuts the server down without waiting for open exchanges.
    server.stop(0);
  }

  @Test
  public void templateLoadsItsTextsAndStickerAndMarksAnUnpaidPoster() {
    ViewGroup layer = editor.findViewById(R.id.txt_stkr_rel);
    List<String> texts = new ArrayList<>();
    int stickers = 0;
    for (int i = 0; i < layer.getChildCount(); i++) {
      View child = layer.getChildAt(i);
      if (child instanceof PMAutofitTextRel) texts.add(((PMAutofitTextRel) child).text);
      if (child instanceof PMResizableStickerView) stickers++;
    }
    assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Happy Birthday", "Dear friend")));
    assertEquals(1, stickers);
    // The premium watermark is visible because nothing in setup marks the user as paid.
    assertEquals(View.VISIBLE, editor.findViewById(R.id.img_watermark_premium).getVisibility());
  }

  @Test
  public void editGivesTheTappedTextNewWords() throws Exception {
    PMAutofitTextRel happy = texts().stream().filter(t -> t.text.equals("Happy Birthday")).findFirst().get();
    long t = SystemClock.uptimeMillis(); // a tap selects the text, and its panel's Edit opens the text dialog
    // A down and an up at (20,20), 50 ms apart, fall inside the text view and count as a tap.
    happy.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
    happy.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20, 20, 0));
    editor.findViewById(R.id.linear_edit).performClick();
    enterText("Happy Day");
    // Editing changes the words in place: there are still two texts and no new one.
    assertEquals(2, texts().size());
    assertEquals("Happy Day", happy.text);
    assertEquals(Color.parseColor("#C2185B"), happy.textColor); // only the words change
  }

  @Test
  public void underlineUnderlinesTheSelectedText() throws Exception {
    PMAutofitTextRel happy = texts().get(0);
    long t = SystemClock.uptimeMillis(); // a tap selects the text
    happy.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
    happy.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20, 20, 0));
    editor.findViewById(R.id.btnUnderlineFont).performClick();
    assertTrue(happy.isUnderline());
    assertTrue(happy.isControlsVisible()); // still selected
    android.text.Spanned words = (android.text.Spanned) happy.textView.getText();
    // Exactly one UnderlineSpan covers the text, so the style was applied once rather than
    // stacked.
    assertEquals(1, words.getSpans(0, words.length(), android.text.style.UnderlineSpan.class).length);
  }

  @Test
  public void addTextAddsOneMoreText() throws Exception {
    editor.findViewById(R.id.add_text).performClick();
    enterText("");
    assertEquals(2, texts().size()); // no words: the dialog stays open and a toast asks for some
    assertEquals(editor.getString(R.string.enter_text_hint_msg), ShadowToast.getTextOfLatestToast());
    enterText("Party time");
    assertEquals(3, texts().size());
    // New texts are appended to the layer, so index 2 comes right after the two template texts.
    assertEquals("Party time", texts().get(2).text);
  }

  @Test
  public void addTextTakesTheEditorsTextColour() throws Exception {
    int start = editor.textColor; // no colour picked yet: the last template text's, #1A237E
    editor.findViewById(R.id.add_text).performClick();
    enterText("Plain");
    assertEquals(start, texts().get(2).textColor);
    PMAutofitTextRel happy = texts().get(0);
    long t = SystemClock.uptimeMillis(); // select a template text, then pick gold in the text colour row
    happy.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
    happy.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20, 20, 0));
    RecyclerView colours = editor.findViewById(R.id.rvColor);
    colours.scrollToPosition(7); // #ffd700
    // A measure and layout are needed after the scroll for position 7 to get a view holder.
    colours.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(168, View.MeasureSpec.EXACTLY));
    colours.layout(0, 0, 1080, 168);
    colours.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.rlColor).performClick();
    // Picking a colour while a text is selected recolours that text.
    assertEquals(Color.parseColor("#ffd700"), happy.textColor);
    editor.findViewById(R.id.add_text).performClick();
    enterText("Gold");
    // Index 3 follows the two template texts and "Plain". The new text takes the colour picked
    // last, not the starting one.
    assertEquals(Color.parseColor("#ffd700"), texts().get(3).textColor);
  }

  @Test
  public void jpgChosenInTheSaveDialogSavesAJpeg() throws Exception {
    // Paused for the same reason as in the PNG save test below: the size dialog keeps requesting
    // frames.
    ShadowChoreographer.setPaused(true);
    editor.findViewById(R.id.ivHome).performClick();
    Dialog sizes = ShadowDialog.getLatestDialog();
    ((android.widget.RadioButton) sizes.findViewById(R.id.rbJpg)).setChecked(true);
    sizes.findViewById(R.id.btnSave).performClick();
    waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
    String saved = shadowOf(editor).getNextStartedActivity().getStringExtra("BUNDLE_KEY_PHOTO_SAVED_PATH");
    assertTrue(saved.endsWith(".jpg"));
    BitmapFactory.Options bounds = new BitmapFactory.Options();
    // inJustDecodeBounds reads only the header, which is enough to fill outMimeType without
    // decoding the pixels.
    bounds.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(saved, bounds);
    assertEquals("image/jpeg", bounds.outMimeType);
  }

  @Test
  public void saveWritesThePosterAsPngIntoDcimAndOpensTheShareScreen() throws Exception {
    // the size dialog's save button pulses forever: frames come only as the clock is advanced, or idling never ends
    ShadowChoreographer.setPaused(true);
    editor.findViewById(R.id.ivHome).performClick(); // toolbar "done": export size and format
    Dialog sizes = ShadowDialog.getLatestDialog();
    assertFalse(sizes.findViewById(R.id.txtWidth).isEnabled()); // an unpaid user types no custom size
    assertFalse(sizes.findViewById(R.id.txtheight).isEnabled());
    // Saves at the default size and format, since nothing in the dialog was changed.
    sizes.findViewById(R.id.btnSave).performClick();
    waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
    Intent share = shadowOf(editor).getNextStartedActivity();
    assertEquals(PhotoShareActivity.class.getName(), share.getComponent().getClassName());
    File saved = new File(share.getStringExtra("BUNDLE_KEY_PHOTO_SAVED_PATH"));
    // DCIM/MagazinePhotoFrame (the app keeps the folder it resolved first in a static, so compare by name)
    assertEquals("MagazinePhotoFrame", saved.getParentFile().getName());
    assertEquals(Environment.DIRECTORY_DCIM, saved.getParentFile().getParentFile().getName());
    assertTrue(saved.getName().endsWith(".png"));
    Bitmap shot = BitmapFactory.decodeFile(saved.getPath());
    assertNotNull(shot);
    assertEquals(1080, shot.getWidth()); // the default size of a 3:4 template
    assertEquals(1440, shot.getHeight());
    // the template's background fills the poster: its corner colour is the saved corner colour
    Bitmap background = BitmapFactory.decodeFile(CONTENT.resolve("templates/1_Birthday/1/background.png").toString());
    // Pixel (1,1) of the source and (4,4) of the poster both sit near the top-left corner, which
    // allows for scaling. A summed channel difference under 40 tolerates resampling.
    int want = background.getPixel(1, 1), got = shot.getPixel(4, 4);
    int d = Math.abs(Color.red(want) - Color.red(got)) + Math.abs(Color.green(want) - Color.green(got)) + Math.abs(Color.blue(want) - Color.blue(got));
    // The message prints both colours as six hex digits, with alpha masked off by & 0xFFFFFF.
    assertTrue(String.format("#%06X vs #%06X", want & 0xFFFFFF, got & 0xFFFFFF), d < 40);
    // and the texts are drawn on it: "Happy Birthday" in its pink at the top, "Dear friend" below
    assertTrue(shows(shot, 0, 720, Color.parseColor("#C2185B")));
    assertTrue(shows(shot, 720, 1440, Color.parseColor("#1A237E")));
  }

  /**
   * Samples every second row and column in [top, bottom) and counts pixels whose summed RGB
   * distance from the colour is under 12; the result is true once more than 200 match. For a
   * 1080-wide band of 720 rows that is 540 x 360 = 194400 samples, so 200 is a small share.
   */
  static boolean shows(Bitmap shot, int top, int bottom, int colour) {
    int n = 0;
    for (int y = top; y < bottom; y += 2) for (int x = 0; x < shot.getWidth(); x += 2) {
      int p = shot.getPixel(x, y);
      if (Math.abs(Color.red(p) - Color.red(colour)) + Math.abs(Color.green(p) - Color.green(colour)) + Math.abs(Color.blue(p) - Color.blue(colour)) < 12) n++;
    }
    return n > 200;
  }

  @Test
  public void aStickerFromTheStoreLandsOnThePoster() throws Exception {
    // Adding a sticker opens the sticker store for a result.
    editor.findViewById(R.id.add_sticker).performClick();
    Intent store = shadowOf(editor).getNextStartedActivity();
    assertEquals(StickerCollectionActivity.class.getName(), store.getComponent().getClassName());
    int before = stickers();
    String png = CONTENT.resolve("templates/1_Birthday/1/poster.png").toAbsolutePath().toString();
    // Delivers the store's answer directly: RESULT_OK with finalStickerPath pointing at a PNG from
    // the served content.
    shadowOf(editor).receiveResult(store, Activity.RESULT_OK, new Intent().putExtra("finalStickerPath", png));
    // The sticker is added asynchronously, so the count is polled until it is one higher.
    waitFor(() -> stickers() == before + 1);
  }

  @Test
  public void backAsksToDiscardAndKeepingLeavesTheEditorUsable() throws Exception {
    editor.getOnBackPressedDispatcher().onBackPressed(); // closes the template strip
    editor.getOnBackPressedDispatcher().onBackPressed();
    // The second back press shows the discard dialog, and while it shows, Add text is disabled.
    Dialog discard = ShadowDialog.getLatestDialog();
    assertTrue(discard.isShowing());
    assertFalse(editor.findViewById(R.id.add_text).isEnabled());
    discard.findViewById(R.id.btnSave).performClick(); // keep editing
    assertFalse(discard.isShowing());
    assertTrue(editor.findViewById(R.id.add_text).isEnabled());
  }

  @Test
  public void aSecondTemplateChosenInTheEditorLoadsToo() throws Exception {
    // The second poster from the list filled in setup; its template is passed as JSON, which is
    // the form onFrameSelected takes.
    AllCategoryMagazine.Poster second = (AllCategoryMagazine.Poster) DataHelper.getInstance().frameList.get(1);
    editor.onFrameSelected(new Gson().toJson(second.getTemplate()), 1); // as a tap in the editor's template strip
    // "Party Time" is a text of that second template, so its appearance shows the new template
    // loaded.
    waitFor(() -> texts().stream().anyMatch(t -> t.text.equals("Party Time")));
  }

  @Test
  public void afterARotationTheEditorStillReachesTheTemplateRowOnScreen() throws Exception {
    org.robolectric.android.controller.ActivityController<PMPosterActivity> rotated =
        Robolectric.buildActivity(PMPosterActivity.class, editor.getIntent()).setup();
    // Waits until the pager adapter exists and holds its first fragment before recreating.
    waitFor(() -> rotated.get().pagerAdapter != null && rotated.get().pagerAdapter.getProfileFragment(0) != null);
    rotated.recreate(); // the pager restores its template rows
    // After recreate, rotated.get() returns the new activity instance, whose pager adapter is
    // built again.
    waitFor(() -> rotated.get().pagerAdapter != null);
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(rotated.get().pagerAdapter.getProfileFragment(0)); // the row a tab change refreshes
  }

  /** Types words into the open text dialog and taps Done. */
  void enterText(String words) throws Exception {
    // Takes the latest dialog shown, so this must run right after the click that opens the text
    // dialog.
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(R.id.auto_fit_edit_text)).setText(words);
    dialog.findViewById(R.id.btnAddTextSDialog).performClick();
    // Runs the work posted by Done before the dialog's state is checked.
    shadowOf(Looper.getMainLooper()).idle();
    // Empty words must leave the dialog open, and any words must close it.
    assertEquals(words.isEmpty(), dialog.isShowing());
  }

  /**
   * Collects the text views in the layer's child order, so indexes follow the order in which texts
   * were added.
   */
  List<PMAutofitTextRel> texts() {
    ViewGroup layer = editor.findViewById(R.id.txt_stkr_rel);
    List<PMAutofitTextRel> texts = new ArrayList<>();
    for (int i = 0; i < layer.getChildCount(); i++) if (layer.getChildAt(i) instanceof PMAutofitTextRel) texts.add((PMAutofitTextRel) layer.getChildAt(i));
    return texts;
  }

  /**
   * Counts sticker views in the same layer that holds the texts.
   */
  int stickers() {
    ViewGroup layer = editor.findViewById(R.id.txt_stkr_rel);
    int n = 0;
    for (int i = 0; i < layer.getChildCount(); i++) if (layer.getChildAt(i) instanceof PMResizableStickerView) n++;
    return n;
  }

  /**
   * Sends a form body as a POST with the same key that setup stores, and returns the reply body as
   * UTF-8. An error status makes getInputStream throw, which fails setup.
   */
  String post(String path, String form) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(MagazineConstant.domainValue + path).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Api-key", "local-content-key");
    try (OutputStream out = c.getOutputStream()) {
      out.write(form.getBytes(StandardCharsets.UTF_8));
    }
    return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
  }

  /**
   * Runs up to 400 rounds. Each round advances the main looper by 50 ms and sleeps 25 ms of real
   * time for background threads, so about 20 s of looper time and 10 s of real time pass before
   * "timed out" is asserted.
   */
  static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the editor posts its steps with delays
      Thread.sleep(25);
    }
    assertTrue("timed out", done.getAsBoolean());
  }
}
