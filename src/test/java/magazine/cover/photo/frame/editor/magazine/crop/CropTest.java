/*
 * Checks the crop flow from the image picker, from the camera through the background chooser, and
 * from the sticker path, and checks CropImageView on its own. The flows hand bitmaps through
 * static fields: PMPosterActivity.backgroundView and blurBitmap go in, and
 * MagazineConstant.placeholderBitmap comes out. setUp gives the environment an external volume,
 * and tearDown clears the PMPosterActivity statics between tests. In each flow the requested crop
 * ratio comes from the shape of the poster background, so the tests size that view and then assert
 * the ratio string or the ratio of the output.
 */
package magazine.cover.photo.frame.editor.magazine.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.OutputStream;

import magazine.cover.photo.frame.editor.magazine.imagepicker.FakeMediaStore;
import magazine.cover.photo.frame.editor.magazine.imagepicker.ImagePickerTest;
import magazine.cover.photo.frame.editor.magazine.imagepicker.ui.imagepicker.ImagePickerActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PMCropActivityTwo;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PMPosterActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.cover.photo.frame.editor.magazine.ui.store.adapter.cropAdapter;
import magazine.cover.photo.frame.editor.magazine.ui.store.fragment.backgrounds.BgChooseFragment;
import magazine.util.SharePrefUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Native graphics mode makes bitmap creation, decoding and scaling real, so crop sizes and ratios
 * can be asserted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropTest {

    @Before
    public void setUp() {
        ShadowEnvironment.addExternalDir("sdcard"); // getExternalMediaDirs() is empty without a volume
    }

    @After
    public void tearDown() {
        // Statics outlive a test; without this, a view from a finished test would carry over into
        // the next one.
        PMPosterActivity.backgroundView = null;
        PMPosterActivity.blurBitmap = null;
    }

    private static Bitmap square(int size) {
        // A solid blue square has an aspect ratio of 1, so any crop ratio shows up directly in the
        // output size.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        return bitmap;
    }

    /** Poster background: one gallery photo is picked, cropped at the poster's ratio and returned. */
    @Test
    public void pickedPhotoIsCroppedToThePosterRatio() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // Installed before the picker starts, so its query sees the one image added next.
        FakeMediaStore.install();
        FakeMediaStore.addImage(ctx, "Camera", "a.png", 600, 600, Color.BLUE);
        ImageView background = new ImageView(ctx);
        // Laid out at 400x500 so the poster background has a 4:5 shape, which the picker must pass
        // on as the crop ratio.
        background.layout(0, 0, 400, 500);
        PMPosterActivity.backgroundView = background;

        Intent pick = new Intent(ctx, ImagePickerActivity.class).putExtra("IsFromPosterActivity", true);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick).setup().get();
        RecyclerView grid = picker.mBinding.recyclerView;
        // Polls until the picker's loader has filled the grid with the single image.
        ImagePickerTest.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);
        ImagePickerTest.clickItem(grid, 0);

        Intent crop = shadowOf(picker).getNextStartedActivity();
        assertEquals(PMCropActivityTwo.class.getName(), crop.getComponent().getClassName());
        // 400:500 reduces to 4:5.
        assertEquals("4:5", crop.getStringExtra("ratio"));
        PMCropActivityTwo cropScreen = Robolectric.buildActivity(PMCropActivityTwo.class, crop).setup().get();
        ImagePickerTest.tap(cropScreen.binding.done);

        Bitmap result = MagazineConstant.placeholderBitmap;
        // Only the ratio 4/5 = 0.8 is checked, within 0.01, so the exact cropped size does not
        // matter.
        assertEquals(0.8, (double) result.getWidth() / result.getHeight(), 0.01);
        assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).getResultCode());
        // The picker must be finishing once the crop screen has returned OK.
        assertTrue(picker.isFinishing());
    }

    /** Background from the camera: the camera writes the photo the store asked for, crop at the poster ratio. */
    @Test
    public void cameraPhotoGoesToTheCropAtThePosterRatio() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        FakeMediaStore.install();
        // A bare FragmentActivity hosts the chooser fragment, so the camera intent and its result
        // go through this activity's shadow.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout root = new FrameLayout(host);
        // The container needs an id for the fragment transaction to add into.
        root.setId(View.generateViewId());
        ImageView background = new ImageView(host);
        // A 300x200 background gives the 3:2 ratio asserted below.
        root.addView(background, new FrameLayout.LayoutParams(300, 200));
        host.setContentView(root);
        PMPosterActivity.backgroundView = background;
        BgChooseFragment choose = new BgChooseFragment();
        Bundle args = new Bundle();
        args.putBoolean("IsFromPosterActivity", true);
        choose.setArguments(args);
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        host.getSupportFragmentManager().beginTransaction().add(root.getId(), choose).commitNow();

        choose.requireView().findViewById(com.android.launcher3.R.id.llCamera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera intent carries the URI the chooser wants the photo written to; writing a
        // 600x600 JPEG there plays the camera's part.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = ctx.getContentResolver().openOutputStream(output)) {
            square(600).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers RESULT_OK with no data intent, so the chooser has to read the photo from the
        // URI it supplied.
        shadowOf(host).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // Runs the work posted by the result handler before looking for the crop intent.
        shadowOf(Looper.getMainLooper()).idle();

        Intent crop = shadowOf(host).getNextStartedActivity();
        assertEquals(PMCropActivityTwo.class.getName(), crop.getComponent().getClassName());
        assertEquals("3:2", crop.getStringExtra("ratio"));
        // The chooser must have loaded the photo into this shared static before starting the crop.
        assertNotNull(MagazineConstant.placeholderBitmap);
    }

    /** Sticker from a photo: the chosen ratio icon fixes the crop, the PNG keeps that ratio. */
    @Test
    public void ratioIconCropsTheStickerToThatRatio() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File dir = ctx.getCacheDir();
        // Points SharePrefUtils at the current application before anything is written.
        SharePrefUtils.reinit(ctx);
        // The stored folder decides where the sticker PNG goes; the cache dir is used so listFiles
        // below can find it.
        SharePrefUtils.putString(MagazineConstant.cachedText, dir.getPath());
        // The intent carries no image, so the crop screen's source is this static 600x600 bitmap.
        PMPosterActivity.blurBitmap = square(600);

        // An empty ratio leaves the choice to the ratio icons.
        Intent intent = new Intent(ctx, PMCropActivityTwo.class).putExtra("value", "sticker").putExtra("ratio", "");
        PMCropActivityTwo cropScreen = Robolectric.buildActivity(PMCropActivityTwo.class, intent).setup().get();
        RecyclerView ratios = cropScreen.binding.cropRecyclerView;
        // An exact 4000 px wide measure lays out enough ratio items that position 4 has a view
        // holder.
        ratios.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        ratios.layout(0, 0, 4000, 200);
        ((cropAdapter.MyViewHolder) ratios.findViewHolderForAdapterPosition(4)).binding.rootview.performClick(); // 3:4
        ImagePickerTest.tap(cropScreen.binding.done);
        // Polls until the crop screen finishes before the saved file is read.
        ImagePickerTest.waitFor(cropScreen::isFinishing);

        // Only the first file is read, so the tempimage folder is expected to hold just this
        // sticker.
        File[] saved = new File(dir, "tempimage").listFiles();
        assertNotNull(saved);
        Bitmap sticker = BitmapFactory.decodeFile(saved[0].getPath());
        // 3:4 on a 600x600 source keeps the full height: the width is 600 * 3 / 4 = 450 and the
        // height is 600.
        assertEquals(450, sticker.getWidth());
        assertEquals(600, sticker.getHeight());
    }

    @Test
    public void freeCropKeepsTheWholePhotoAndFixedRatioCentresTheWindow() {
        // Built without an activity, so only the view's own crop arithmetic is exercised.
        CropImageView view = new CropImageView(RuntimeEnvironment.getApplication());
        view.setImageBitmap(square(600));
        // With no aspect ratio set, the crop window covers the whole 600 px bitmap.
        assertEquals(600, view.getCroppedImage().getWidth());
        view.setAspectRatio(2, 3);
        // 2:3 on a 600 square keeps a height of 600 and a width of 400, centred with (600 - 400) /
        // 2 = 100 on each side.
        assertEquals(100f, view.getCropRect().left, 0.01f);
        Bitmap cropped = view.getCroppedImage();
        assertEquals(400, cropped.getWidth());
        assertEquals(600, cropped.getHeight());
    }
}
