/*
 * Offers two sources for a new background: the gallery, which opens ImagePickerActivity, and the
 * camera, which captures into a fresh MediaStore entry. A successful capture is decoded, rotated
 * upright by its EXIF orientation and scaled to the screen. It is then stored in
 * MagazineConstant.placeholderBitmap before PMCropActivityTwo is opened to crop it. When opened
 * from the poster screen, the crop ratio comes from the size of PMPosterActivity.backgroundView;
 * otherwise the crop activity is flagged as part of the store background flow. The capture URI is
 * saved across recreation so the result can still be matched after the fragment is rebuilt.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.fragment.backgrounds;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.launcher3.databinding.FragmentBgChooseBinding;

import java.io.File;
import java.math.BigInteger;

import magazine.cover.photo.frame.editor.magazine.imagepicker.ui.imagepicker.ImagePickerActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PMCropActivityTwo;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PMPosterActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.cover.photo.frame.editor.magazine.ui.utils.PMImageUtils;

public class BgChooseFragment extends Fragment {

    /**
     * Maps the EXIF orientation tag to clockwise degrees: 90, 180 or 270 for the matching rotate
     * tags. It returns 0 for normal, for any other tag such as a mirror value, and when the file
     * can't be read.
     */
    public static int getExifRotation(String imgPath) {
        try {
            ExifInterface exif = new ExifInterface(new File(imgPath).getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {

                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public String firstArg;
    public String secondArg;

    public FragmentActivity activity;

    /**
     * Picks the camera result path in onActivityResult: true crops to the poster background's
     * ratio.
     */
    public boolean fromPosterActivity;

    public BgChooseFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstArg = getArguments().getString(ARG_PARAM1);
            secondArg = getArguments().getString(ARG_PARAM2);
        }
        // Restores the pending capture URI so a result that arrives after recreation can still be
        // read or deleted.
        if (savedInstanceState != null) {
            cameraImageUri = savedInstanceState.getParcelable("cameraImageUri");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cameraImageUri", cameraImageUri);
    }

    public FragmentBgChooseBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentBgChooseBinding.inflate(getLayoutInflater(), container, false);

        // Screen size in pixels is stored as the bound that scaleBitmapToFit uses when a captured
        // photo is prepared.
        activity = getActivity();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;




        setupPickerClicks();



        return binding.getRoot();

    }

    private void setupPickerClicks(){

        binding.llGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gallery path always sets the poster flag and expects no result here;
                // ImagePickerActivity handles the choice.
                startActivity(new Intent(activity, ImagePickerActivity.class).putExtra("IsFromPosterActivity", true));
            }
        });
        binding.llCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inserts an empty image entry first so the camera app writes the photo to a known
                // content URI; request code 101 ties the result back to it.
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, String.valueOf(System.currentTimeMillis()));
                values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
                cameraImageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                startActivityForResult(takePictureIntent, 101);
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // A missing flag reads as false, which sends camera results to PMCropActivityTwo.
            fromPosterActivity = getArguments().getBoolean("IsFromPosterActivity");
        }
    }

    public float screenWidth;
    public float screenHeight;
    /**
     * Content URI of the entry made for the current capture; null when no capture is pending or
     * after a cancelled one was removed.
     */
    public Uri cameraImageUri;

    /**
     * Builds the crop ratio by dividing backgroundView's converted size by its greatest common
     * divisor. For example, 1080 by 1350 has gcd 270 and gives "4:5". This must run after
     * backgroundView has been laid out, which is why onActivityResult calls it through post.
     */
    public final void openCropWithBitmap(Bitmap mBitmap, Matrix matrix) {
        int withInDP = PMImageUtils.dpToPx(activity, PMPosterActivity.backgroundView.getWidth());
        int heightInDP = PMImageUtils.dpToPx(activity, PMPosterActivity.backgroundView.getHeight());


        BigInteger gcd = BigInteger.valueOf(withInDP).gcd(BigInteger.valueOf(heightInDP));


        String cropRatio = "";


        int withRatio = withInDP / gcd.intValue();
        int heightRatio = heightInDP / gcd.intValue();
        if (withRatio != 0 || heightRatio != 0) {
            cropRatio = withRatio + ":" + heightRatio;
        }

        if (mBitmap != null) {

            // Rotates the full bitmap by matrix into one copy, then scales it to fit the screen.
            // The image is not put in the intent; only the shared placeholderBitmap field carries
            // it.
            MagazineConstant.placeholderBitmap = PMImageUtils.scaleBitmapToFit(Bitmap.createBitmap(mBitmap, 0, 0,
                    mBitmap.getWidth(),
                    mBitmap.getHeight(), matrix, true), (int) screenWidth, (int) screenHeight);
        }
        Intent intent = new Intent(activity, PMCropActivityTwo.class);
        intent.putExtra("value", "image");
        intent.putExtra("fromStore", true);
        intent.putExtra("ratio", cropRatio);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A capture that did not return RESULT_OK leaves an empty media entry behind, so that
        // entry is deleted and the URI cleared.
        if (requestCode == 101 && resultCode != Activity.RESULT_OK && cameraImageUri != null) {
            activity.getContentResolver().delete(cameraImageUri, null, null);
            cameraImageUri = null;
        }
        if (resultCode == Activity.RESULT_OK) {


            // Only successful camera results are handled; a cancelled capture only removes the
            // empty media entry.
            if (requestCode == 101) {
                if (cameraImageUri != null) {
                    String realPath;
                    try {
                        // A null file path stops here without any message. The bitmap itself is
                        // read from the content URI; the path is needed only for the EXIF lookup.
                        realPath = PMImageUtils.getRealPathFromUri(cameraImageUri, activity);
                        if (realPath != null) {
                            Bitmap mBitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), cameraImageUri);

                            // The poster path waits on backgroundView.post so its size is known
                            // when the ratio is computed, and returns before the non-poster
                            // branch.
                            if (fromPosterActivity) {
                                int rotation = 0;
                                if (mBitmap != null) {
                                    rotation = getExifRotation(realPath);
                                }
                                Matrix matrix = new Matrix();
                                matrix.postRotate(rotation);

                                PMPosterActivity.backgroundView.post(() -> openCropWithBitmap(mBitmap, matrix));
                                return;

                            } else {
                                int rotation = 0;
                                if (mBitmap != null) {
                                    rotation = getExifRotation(realPath);
                                }
                                Matrix matrix = new Matrix();
                                matrix.postRotate(rotation);

                                // The non-poster path scales the image the same way but opens the
                                // crop activity with fromStoreBG and no ratio extra.
                                if (mBitmap != null) {

                                    MagazineConstant.placeholderBitmap = PMImageUtils.scaleBitmapToFit(Bitmap.createBitmap(mBitmap, 0, 0,
                                            mBitmap.getWidth(),
                                            mBitmap.getHeight(), matrix, true), (int) screenWidth, (int) screenHeight);
                                }
                                Intent intent = new Intent(activity, PMCropActivityTwo.class);
                                intent.putExtra("value", "image");
                                intent.putExtra("fromStoreBG", true);
                                startActivity(intent);
                            }
                        }
                    } catch (Exception e) {
                        // Any read or decode failure is only printed, and no activity is opened.
                        e.printStackTrace();
                    }
                }
            }

        }
    }
}
