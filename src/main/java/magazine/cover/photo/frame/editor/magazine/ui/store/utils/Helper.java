/*
 * Static file helpers for the store. They copy a content Uri into a directory, copy a file into
 * another directory, delete a file by path and list the entries of a directory. The methods share
 * no state and may be called in any order.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.FileUtils;
import android.os.ParcelFileDescriptor;

import com.jaltanix.customadstimer.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class Helper {

    /**
     * Copies only on API level Q and above, where FileUtils.copy is available; below that nothing
     * is written. Any failure, such as an unreadable Uri, is logged and swallowed, so callers
     * cannot tell whether the file exists afterwards. The destination is named fileName and is
     * overwritten if present.
     */
    public static void copyUriToDir(Context context, Uri inUri, File destDir, String fileName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try (ParcelFileDescriptor imagePfd = context.getContentResolver().openFileDescriptor(inUri, "r", null);
                 FileInputStream inputStream = new FileInputStream(imagePfd.getFileDescriptor());
                 FileOutputStream outputStream = new FileOutputStream(new File(destDir, fileName))) {
                FileUtils.copy(inputStream, outputStream);
            } catch (Exception e) {
                LogUtils.logInfo("ScopeStoreUtils", "copyFileIntoFilesDir: Exception: " + e);
            }
        }
    }

    /**
     * Copies the file's bytes into dir under the same name with a single channel transfer,
     * overwriting any file already there. I/O errors propagate as IOException after the finally
     * block closes the channels that were opened.
     */
    public static void moveFile(File file, File dir, boolean isRemovePrev) throws IOException {
        File newFile = new File(dir, file.getName());
        FileChannel outputChannel = null;
        FileChannel inputChannel = null;
        try {
            outputChannel = new FileOutputStream(newFile).getChannel();
            inputChannel = new FileInputStream(file).getChannel();
            inputChannel.transferTo(0, inputChannel.size(), outputChannel);
            inputChannel.close();
            if (!isRemovePrev) {
                file.delete();
            }
        } finally {
            if (inputChannel != null) inputChannel.close();
            if (outputChannel != null) outputChannel.close();
        }
    }
    /**
     * Returns true only when the path existed and was deleted; a missing path gives false.
     */
    public static boolean deleteFile(Context context,String filePath) {
        File filePath1 = new File(filePath);
        if (filePath1.exists()) {
            return filePath1.delete();
        }
        return false;
    }

    /**
     * Returns the full path of each entry directly inside filePath. When the path is not a
     * directory or cannot be read, listFiles gives null and the list comes back empty.
     */
    public static List listFilePaths(String filePath) {
        List<String> list = new ArrayList<>();
        File f = new File(filePath);
        File[] files = f.listFiles();
        if (files != null)
            for (File inFile : files) {
                if (!list.contains(inFile.getPath())) {
                    list.add(inFile.getPath());
                }
            }
        return list;
    }
}
