package magazine.cover.photo.frame.editor.magazine.ui;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

/**
 * The clockwise turn, in degrees, that the EXIF orientation of a photo file asks for.
 */
public class PMExifUtils {

    /** 90, 180 or 270 for the rotated orientations; 0 otherwise or when the file can't be read. */
    public static int getExifRotation(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }
}
