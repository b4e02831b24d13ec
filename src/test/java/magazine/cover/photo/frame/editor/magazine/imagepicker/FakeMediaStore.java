/*
 * Stands in for the device's image MediaStore in tests, as a ContentProvider registered under the
 * MediaStore authority. Rows live in one static list that is shared by the static helpers and the
 * provider instance. A row's id is its 1-based position in that list. install must run first,
 * because it clears the rows and registers the provider. After that, addImage writes a PNG and
 * inserts a row through the ContentResolver. The insert, query and openFile calls then serve those
 * rows, newest first, to the code under test.
 */
package magazine.cover.photo.frame.editor.magazine.imagepicker;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** The device's image MediaStore for tests: rows inserted through the ContentResolver, newest first. */
public class FakeMediaStore extends ContentProvider {

    /**
     * Static so that rows added from the test thread are the same rows the provider reads; install
     * empties it between tests.
     */
    private static final List<ContentValues> rows = new ArrayList<>();

    public static void install() {
        // Clearing before registering keeps a test from seeing an earlier test's images and makes
        // ids start at 1 again.
        rows.clear();
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    /** Writes a width x height PNG of one colour into folder and inserts it into the MediaStore. */
    public static String addImage(Context context, String folder, String name, int width, int height, int color)
            throws IOException {
        // The folder name becomes a real directory under the app's external files dir and is also
        // stored as the row's bucket name.
        File dir = new File(context.getExternalFilesDir(null), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getPath());
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, folder);
        // rows.size() before the insert increases by one each time, so the first image gets 0, the
        // next 1, and so on: later images count as newer.
        values.put(MediaStore.Images.Media.DATE_ADDED, rows.size());
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file.getPath();
    }

    public static String addImage(Context context, String folder, String name) throws IOException {
        // Defaults to a 40x40 red image.
        return addImage(context, folder, name, 40, 40, Color.RED);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** A row inserted without a file (as the camera caller does) gets one that openFile writes. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Works on a copy so the extra DATA and bucket entries never go into the caller's
        // ContentValues.
        ContentValues row = new ContentValues(values);
        if (!row.containsKey(MediaStore.Images.Media.DATA)) {
            // rows.size() + 1 is the id this row is about to get, so the third insert without a
            // file points to media_3.jpg.
            File file = new File(getContext().getCacheDir(), "media_" + (rows.size() + 1) + ".jpg");
            row.put(MediaStore.Images.Media.DATA, file.getPath());
            row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera");
        }
        rows.add(row);
        // Ids are 1-based positions: the first row is id 1, which openFile and query turn back
        // into index 0.
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The id minus one is the row index; an id beyond the list makes rows.get throw.
        File file = new File(rows.get((int) ContentUris.parseId(uri) - 1).getAsString(MediaStore.Images.Media.DATA));
        // Opens the row's DATA file with the caller's mode, so a camera caller writing to a row
        // inserted without a file creates that cache file.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A null projection gets these four columns.
        if (projection == null) {
            projection = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        // A numeric last segment, as in ".../images/media/3", limits the cursor to id 3; the
        // collection URI gives -1, which means all rows.
        long only = uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+") ? ContentUris.parseId(uri) : -1;
        // Walking from the end gives newest first: rows a, b, c come out as ids 3, 2, 1.
        for (int i = rows.size() - 1; i >= 0; i--) {
            // selection, selectionArgs and sortOrder are not applied; the only filter is the id.
            if (only != -1 && only != i + 1) continue;
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                // _ID is not stored in the row; it is worked out from the position.
                row[c] = MediaStore.Images.Media._ID.equals(projection[c]) ? (long) (i + 1) : rows.get(i).get(projection[c]);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Every URI reports image/png, even camera rows named .jpg.
        return "image/png";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
